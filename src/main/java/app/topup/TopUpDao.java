/*
 * Declares the data access that TopUpRepository uses for offers, regions, services, providers and
 * classes. Queries return LiveData, so results reach observers rather than coming back as direct
 * values. The repository calls the void writes on an io thread, each clear just before its
 * matching insert, so the insert replaces a table's rows. Both price range queries take the
 * maximum price before the minimum.
 */
package app.topup;

import androidx.lifecycle.LiveData;

import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;

import java.util.List;

public interface TopUpDao {

	LiveData<List<TopUpClass>> getClassesByService(String serviceName);

	LiveData<TopUpClass> getClassById(long id);

	LiveData<List<String>> getServiceNames();

	LiveData<Offers> getOfferById(long offerId);

	LiveData<Double> getCommission(long topupServiceId, long regionId);

	LiveData<List<Regions>> getRegionsByService(long topupServiceId);

	LiveData<List<Offers>> getOffersByService(String serviceName, long paydType);

	LiveData<List<TopUpClass>> getClassesInPriceRange(double maxPrice, double minPrice, String serviceName);

	LiveData<List<Offers>> getOffersInPriceRange(double maxPrice, double minPrice, String serviceName, long paydType);

	LiveData<Long> getOffersCount();

	LiveData<Long> getServiceId(String serviceName);

	void clearOffers();

	void insertOffers(List<Offers> offers);

	void clearRegions();

	void insertRegions(List<Regions> regions);

	void clearProviders();

	void insertProviders(List<TopUpServiceProviders> providers);

	void clearServices();

	void insertServices(List<TopUpService> services);

	void clearClasses();

	void insertClasses(List<TopUpClass> classes);
}
