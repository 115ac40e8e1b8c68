/*
 * Sits between callers and TopUpDao: every getter forwards its arguments unchanged to the DAO and
 * returns the DAO's LiveData, and every save method hands a list to a background
 * clear-then-insert. The DAO is looked up afresh through AppDatabase.getInstance with the stored
 * context on each call, so the repository keeps no database reference of its own. Save methods
 * return before any write happens, and callers get no completion signal.
 */
package app.topup;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;
import com.sr.raadan.dao.AppDatabase;

import io.reactivex.Observable;
import app.ui.Constants;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TopUpRepository {

	/**
	 * Holds the Application passed to the constructor; it is used only to look up the database
	 * instance.
	 */
	private Context context;

	public TopUpRepository(Application application) {
		this.context = application;
	}

	public LiveData<Double> getCommission(long topupServiceId, long regionId) {
		return AppDatabase.getInstance(context).getTopUpDao().getCommission(topupServiceId, regionId);
	}

	public LiveData<Long> getOffersCount() {
		return AppDatabase.getInstance(context).getTopUpDao().getOffersCount();
	}

	public LiveData<List<Offers>> getOffersByService(String serviceName, long paydType) {
		return AppDatabase.getInstance(context).getTopUpDao().getOffersByService(serviceName, paydType);
	}

	public LiveData<Offers> getOfferById(long offerId) {
		return AppDatabase.getInstance(context).getTopUpDao().getOfferById(offerId);
	}

	/**
	 * Argument order is max price then min price, as in the DAO; swapping them at a call site
	 * still compiles because both are doubles.
	 */
	public LiveData<List<Offers>> getOffersInPriceRange(double maxPrice, double minPrice, String serviceName, long paydType) {
		return AppDatabase.getInstance(context).getTopUpDao().getOffersInPriceRange(maxPrice, minPrice, serviceName, paydType);
	}

	public LiveData<List<Regions>> getRegionsByService(long topupServiceId) {
		return AppDatabase.getInstance(context).getTopUpDao().getRegionsByService(topupServiceId);
	}

	public LiveData<Long> getServiceId(String serviceName) {
		return AppDatabase.getInstance(context).getTopUpDao().getServiceId(serviceName);
	}

	public LiveData<List<String>> getServiceNames() {
		return AppDatabase.getInstance(context).getTopUpDao().getServiceNames();
	}

	public LiveData<List<TopUpClass>> getClassesByService(String serviceName) {
		return AppDatabase.getInstance(context).getTopUpDao().getClassesByService(serviceName);
	}

	public LiveData<TopUpClass> getClassById(long id) {
		return AppDatabase.getInstance(context).getTopUpDao().getClassById(id);
	}

	public LiveData<List<TopUpClass>> getClassesInPriceRange(double maxPrice, double minPrice, String serviceName) {
		return AppDatabase.getInstance(context).getTopUpDao().getClassesInPriceRange(maxPrice, minPrice, serviceName);
	}

	/**
	 * Runs on an io thread via saveOffers. Clearing first makes the offers table hold exactly the
	 * given list: with 5 stored rows and 3 passed in, 3 remain. The log line reports only the
	 * incoming count.
	 */
	private void replaceOffers(@NonNull final List<Offers> offers) {
		Log.d(Constants.KEY, "insertoffers: " + offers.size());
		AppDatabase.getInstance(context).getTopUpDao().clearOffers();
		AppDatabase.getInstance(context).getTopUpDao().insertOffers(offers);
	}

	/**
	 * Same clear-then-insert replacement as replaceOffers, applied to regions; the remaining
	 * replace methods do the same for their own tables.
	 */
	private void replaceRegions(@NonNull final List<Regions> regions) {
		AppDatabase.getInstance(context).getTopUpDao().clearRegions();
		AppDatabase.getInstance(context).getTopUpDao().insertRegions(regions);
	}

	private void replaceServices(@NonNull final List<TopUpService> services) {
		AppDatabase.getInstance(context).getTopUpDao().clearServices();
		AppDatabase.getInstance(context).getTopUpDao().insertServices(services);
	}

	private void replaceProviders(@NonNull final List<TopUpServiceProviders> providers) {
		AppDatabase.getInstance(context).getTopUpDao().clearProviders();
		AppDatabase.getInstance(context).getTopUpDao().insertProviders(providers);
	}

	private void replaceClasses(@NonNull final List<TopUpClass> classes) {
		AppDatabase.getInstance(context).getTopUpDao().clearClasses();
		AppDatabase.getInstance(context).getTopUpDao().insertClasses(classes);
	}

	/**
	 * Passes the list through an Observable on the io scheduler, with replaceOffers as the final
	 * step. No result or error comes back to the caller.
	 */
	public void saveOffers(List<Offers> offers) {
		Observable.just(offers)
				.subscribeOn(Schedulers.io())
				.subscribe(this::replaceOffers);
	}

	public void saveRegions(List<Regions> regions) {
		// Works like saveOffers. Each save subscribes separately on the io pool, so two saves made
		// in a row may run on different threads in either order. A null list makes Observable.just
		// throw on the caller's thread before anything is scheduled.
		Observable.just(regions)
				.subscribeOn(Schedulers.io())
				.subscribe(this::replaceRegions);
	}

	public void saveServices(List<TopUpService> services) {
		Observable.just(services)
				.subscribeOn(Schedulers.io())
				.subscribe(this::replaceServices);
	}

	public void saveProviders(List<TopUpServiceProviders> providers) {
		Observable.just(providers)
				.subscribeOn(Schedulers.io())
				.subscribe(this::replaceProviders);
	}

	/**
	 * Last of the five save methods; classes are replaced wholesale, never merged with rows
	 * already stored.
	 */
	public void saveClasses(List<TopUpClass> classes) {
		Observable.just(classes)
				.subscribeOn(Schedulers.io())
				.subscribe(this::replaceClasses);
	}
}
