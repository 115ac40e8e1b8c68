/*
 * Checks that a top-up catalogue saved through the repository behind BillViewModel can be read
 * back through the view model's LiveData queries. One service (id 5), three price classes of that
 * service, a provider that links service 5 to region 3 with a commission, and region 3 are saved
 * first. Each query is then awaited with LiveDataWaiter, which idles the main looper until a
 * non-null value passes the given check or ten seconds pass.
 */
package app.topup;

import static org.junit.Assert.assertEquals;

import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.repository.LiveDataWaiter;

@RunWith(RobolectricTestRunner.class)
public class TopUpDaoTest {

    /**
     * Builds a class of service 5 whose name and sale price come from the price, so each saved
     * class differs only by id and price.
     */
    private static TopUpClass topUpClass(long id, double salePrice) {
        TopUpClass item = new TopUpClass();
        item.setId(id);
        item.setTopupServiceId(5);
        item.setClassName("فئة " + salePrice);
        item.setSalePrice(salePrice);
        return item;
    }

    @Test
    public void storedCatalogueIsReadBack() throws Exception {
        BillViewModel viewModel = new BillViewModel(RuntimeEnvironment.getApplication());
        TopUpRepository repository = viewModel.getRepository();
        TopUpService service = new TopUpService();
        service.setId(5);
        service.setServiceName("سبأفون فوري");
        TopUpServiceProviders provider = new TopUpServiceProviders();
        provider.setId(1);
        provider.setTopupServiceId(5);
        provider.setRegionId(3);
        provider.setCommission(1.05);
        Regions region = new Regions();
        region.setId(3);
        region.setRegionName("صنعاء");
        repository.saveServices(Collections.singletonList(service));
        // The classes are saved in the order 500, 200, 900, so the read-back order at the next
        // assertion cannot simply mirror the insertion order.
        repository.saveClasses(Arrays.asList(topUpClass(1, 500), topUpClass(2, 200), topUpClass(3, 900)));
        repository.saveProviders(Collections.singletonList(provider));
        repository.saveRegions(Collections.singletonList(region));

        List<TopUpClass> classes = LiveDataWaiter.await(viewModel.getTopUpClasses("سبأفون فوري"), l -> l.size() == 3);
        // The expected ids 2, 1, 3 belong to the prices 200, 500 and 900, which is ascending sale
        // price.
        assertEquals(Arrays.asList(2L, 1L, 3L), Arrays.asList(classes.get(0).getId(), classes.get(1).getId(), classes.get(2).getId()));
        // the amount search passes the upper bound first
        assertEquals(1, LiveDataWaiter.await(viewModel.getTopUpClassesInPriceRange(600, 400, "سبأفون فوري"), l -> !l.isEmpty()).size());
        // Only class 1, at 500, lies between 400 and 600, hence the single result above. The check
        // "id -> true" accepts the first value, because LiveDataWaiter already skips nulls.
        assertEquals(5L, (long) LiveDataWaiter.await(viewModel.getServiceId("سبأفون فوري"), id -> true));
        assertEquals("صنعاء", LiveDataWaiter.await(viewModel.getRegions(5), l -> !l.isEmpty()).get(0).getRegionName());
        // A delta of 0 requires exactly the stored commission of 1.05.
        assertEquals(1.05, LiveDataWaiter.await(viewModel.getCommission(5, 3), f -> true), 0);
    }
}
