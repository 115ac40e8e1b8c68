/*
 * Maps Android layout resource ids to the generated binding classes that wrap an inflated view,
 * and maps root-view tags back to layout ids. A static SparseIntArray turns each of the 60 layout
 * resource ids into a dense local number from 1 to 60. getDataBinder divides that number into a
 * group, and a per-group switch checks that the view's tag reads "layout/<layout name>_0" before
 * constructing the matching binding. getLayoutId runs the inverse path through a tag-to-resource
 * HashMap, and convertBrIdToString gives names to binding variable ids. Both lookup tables live in
 * nested holder classes, so each is built only on first use.
 */
package com.sr.raadan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AccountItemBinding;
import app.binding.AccountStatementBinding;
import app.binding.AgentItemBinding;
import app.binding.AmountFormBinding;
import app.binding.AppBarMainBinding;
import app.binding.BillItemBinding;
import app.binding.ExchangeInfoBinding;
import app.binding.CircleItemImplBinding;
import app.binding.ConcatTabsBinding;
import app.binding.ConstraintListBinding;
import app.binding.CustomerItemBinding;
import app.binding.DeviceItemBinding;
import app.binding.DeviceStatusBinding;
import app.binding.DrawerMainBindingImpl;
import app.binding.PaymentListBinding;
import app.binding.FragmentCustomerListBinding;
import app.binding.FragmentCustomerSimpletiesBinding;
import app.binding.FragmentHistoryBinding;
import app.binding.FrameListBinding;
import app.binding.HistoryBinding;
import app.binding.HistoryMiniBinding;
import app.binding.WholesaleBillingBindingImpl;
import app.binding.ItemRowBinding;
import app.binding.ItemShadowBinding;
import app.binding.LinearContainerBindingImpl;
import app.binding.ListViewItemBinding;
import app.binding.ListWithToolbarBindingImpl;
import app.binding.LoginBindingImpl;
import app.binding.MessageItemBindingImpl;
import app.binding.MyToolbarLayoutBinding;
import app.binding.NavHeaderMainBindingImpl;
import app.binding.OfferCardBindingImpl;
import app.binding.OfferItemBinding;
import app.binding.OfferResultItemBinding;
import app.binding.OffersDetailBinding;
import app.binding.PaymentFormBinding;
import app.binding.PaymentDetailsBindingImpl;
import app.binding.PaymentIncludeBinding;
import app.binding.PaymentItemBinding;
import app.binding.PaymentLayoutBinding;
import app.binding.PaymentListScreenBinding;
import app.binding.PaymentSummaryBindingImpl;
import app.binding.ProfileBinding;
import app.binding.ServiceGridBindingImpl;
import app.binding.RecyclerContainerBinding;
import app.binding.RefreshButtonsBinding;
import app.binding.RegionItemBinding;
import app.binding.RegisterBinding;
import app.binding.RegisterFormBinding;
import app.binding.RootLayoutBinding;
import app.binding.SectionItemBindingImpl;
import app.binding.SettingsFragmentBinding;
import app.binding.SimpleItemBinding;
import app.binding.StatementItemBinding;
import app.binding.SvgImageItemBinding;
import app.binding.TabsBindingImpl;
import app.binding.TabsContainerBinding;
import app.binding.ToolbarListBinding;
import app.binding.CashInRequestBinding;
import app.binding.TransferFormBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The dense numbers in LAYOUT_IDS must match the case labels in the two createBinding methods, and
 * every tag string tested there must also be a key of InnerLayoutIdLookup. Otherwise a layout
 * would resolve in one direction but not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id and valued by the dense local number. SparseIntArray.get returns
   * 0 for a key that was never put, so 0 means a layout this class does not bind, and the real
   * numbers start at 1. The initial capacity of 60 equals the number of entries put below.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(60);

  static {
    // Numbers are assigned in alphabetical order of layout name. getDataBinder sends 1 to 50 to
    // createBindingFromFirstGroup and 51 to 60 to createBindingFromSecondGroup. A layout appended
    // here would take 61, which (61 - 1) / 50 = 1 also routes to the second group, so it needs a
    // case there and its tag in InnerLayoutIdLookup as well.
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_account_sheet, 1);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_agent_list, 2);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_agent_register, 3);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_bill, 4);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_cash_in_request, 5);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_confirm_payment, 6);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_customer_register, 7);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_customers_manager, 8);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_history, 9);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_history_mini, 10);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_home, 11);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_login, 12);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_main_transfer_to_account, 13);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_notification_list, 14);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_profile, 15);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_register, 16);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_sync, 17);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_water_elect_bill, 18);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_welcom, 19);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.activity_wholesale_billing, 20);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.agent_item, 21);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.app_bar_main, 22);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.bill_item, 23);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.calling_layout, 24);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.content_main, 25);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.customer_devices_dialog, 26);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.customer_devices_item, 27);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.customer_list_item, 28);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.customer_simpleties_item, 29);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.devices_item, 30);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_base_offer, 31);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_base_payment, 32);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_base_wholesale_billing, 33);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_customer_devices, 34);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_customer_list, 35);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_customer_simpleties, 36);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_history, 37);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_home, 38);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_service, 39);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_transfer_to_account, 40);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_transfer_to_account_list, 41);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_ym_offer, 42);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.fragment_ym_payment, 43);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.history_payment_item, 44);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.horezintal_view_item, 45);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.info_item, 46);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.layout_payment, 47);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.list_view_item, 48);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.my_toolbar_layout, 49);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.nav_header_main, 50);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.notification_item, 51);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.offer_item, 52);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.offer_item2, 53);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.offer_itemoo, 54);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.pageview_item, 55);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.region_item, 56);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.settings_activity, 57);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.transfer_to_account_item, 58);
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.view_item, 59);
    // This is the highest number, 60, and it matches the final case of
    // createBindingFromSecondGroup.
    LAYOUT_IDS.put(com.sr.raadan.shamel.R.layout.ym_offer_item, 60);
  }

  /**
   * Returns the other mappers that the data binding runtime consults alongside this one. Here that
   * is only the mapper of the androidx data binding baseAdapters library, so layouts and variable
   * ids owned by that library are answered there rather than by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list was sized 1 for this single entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds one already-inflated root view. The layout id is translated to its local number, the
   * number picks a group, and that group's switch checks the view tag and builds the binding. It
   * returns null for a layout id not in LAYOUT_IDS. It throws RuntimeException when the view has
   * no tag, and IllegalArgumentException when the tag names a different layout or suffix.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0, which skips the whole block and ends in null. Example:
    // R.layout.activity_home was put with 11, so it yields 11.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts found in LAYOUT_IDS, so this method demands no tag on
      // views of other layouts. A missing tag fails before any binding object is created.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 to keep each switch small
      int id = (localizedLayoutId - 1) / 50;
      // Worked example: local number 11 gives (11 - 1) / 50 = 0, the first group. 50 gives 49 / 50
      // = 0, still the first group. 51 gives 50 / 50 = 1, the second group, and 60 also gives 1.
      // Subtracting 1 first keeps 50 in group 0, because the numbers start at 1 rather than 0. A
      // group value with no case here falls through to the null return.
      switch(id) {
        case 0: {
          return createBindingFromFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingFromSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, for a group number without a case, and when a group method
    // returns null. In each of these the caller gets null rather than an exception.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts exactly one tag and constructs
   * one binding class. The class names here do not follow the layout names (activity_home builds
   * DrawerMainBindingImpl, calling_layout builds ExchangeInfoBinding), so the pairing must be read
   * from each case, not inferred.
   */
  private final ViewDataBinding createBindingFromFirstGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder's division only ever passes 1 to 50 here. Any other value matches no case and
    // returns null.
    switch(localizedLayoutId) {
      case 1: {
        // Calling equals on the literal rather than on tag keeps the comparison null-safe, even
        // though getDataBinder has already rejected a null tag. Only the string ending in _0 is
        // accepted; any other string, including the same layout name with another suffix, reaches
        // the throw below.
        if ("layout/activity_account_sheet_0".equals(tag)) {
          return new AccountStatementBinding(component, view);
        }
        // The message names the expected layout and echoes what arrived. Example: a view tagged
        // "layout/activity_bill_0" passed with the activity_account_sheet id reports "Received:
        // layout/activity_bill_0".
        throw new IllegalArgumentException("The tag for activity_account_sheet is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_agent_list_0".equals(tag)) {
          return new ConstraintListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_list is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_agent_register_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_register is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_bill_0".equals(tag)) {
          return new ConcatTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_cash_in_request_0".equals(tag)) {
          return new CashInRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_in_request is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_confirm_payment_0".equals(tag)) {
          return new PaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_payment is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_customer_register_0".equals(tag)) {
          return new RegisterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_register is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_customers_manager_0".equals(tag)) {
          return new TabsContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customers_manager is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_history_0".equals(tag)) {
          return new HistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_history_mini_0".equals(tag)) {
          return new HistoryMiniBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_mini is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_home_0".equals(tag)) {
          return new DrawerMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_main_transfer_to_account_0".equals(tag)) {
          return new TabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_transfer_to_account is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_notification_list_0".equals(tag)) {
          return new ToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_sync_0".equals(tag)) {
          return new RefreshButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_water_elect_bill_0".equals(tag)) {
          return new PaymentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_elect_bill is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_welcom_0".equals(tag)) {
          return new SvgImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcom is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_wholesale_billing_0".equals(tag)) {
          return new WholesaleBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wholesale_billing is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/agent_item_0".equals(tag)) {
          return new AgentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for agent_item is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/bill_item_0".equals(tag)) {
          return new BillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/calling_layout_0".equals(tag)) {
          return new ExchangeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calling_layout is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/content_main_0".equals(tag)) {
          return new LinearContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/customer_devices_dialog_0".equals(tag)) {
          return new ListWithToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_devices_dialog is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/customer_devices_item_0".equals(tag)) {
          return new DeviceStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_devices_item is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/customer_list_item_0".equals(tag)) {
          return new CustomerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_list_item is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/customer_simpleties_item_0".equals(tag)) {
          return new AccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_simpleties_item is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/devices_item_0".equals(tag)) {
          return new DeviceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_item is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_base_offer_0".equals(tag)) {
          return new PaymentListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_offer is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_base_payment_0".equals(tag)) {
          return new PaymentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_payment is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_base_wholesale_billing_0".equals(tag)) {
          return new PaymentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_wholesale_billing is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_customer_devices_0".equals(tag)) {
          return new RecyclerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_devices is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_customer_list_0".equals(tag)) {
          return new FragmentCustomerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_customer_simpleties_0".equals(tag)) {
          return new FragmentCustomerSimpletiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_simpleties is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new PaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new ServiceGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_transfer_to_account_0".equals(tag)) {
          return new TransferFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_account is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_transfer_to_account_list_0".equals(tag)) {
          return new FrameListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_account_list is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_ym_offer_0".equals(tag)) {
          return new OffersDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ym_offer is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_ym_payment_0".equals(tag)) {
          return new PaymentIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ym_payment is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/history_payment_item_0".equals(tag)) {
          return new PaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for history_payment_item is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/horezintal_view_item_0".equals(tag)) {
          return new CircleItemImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for horezintal_view_item is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/info_item_0".equals(tag)) {
          return new ItemShadowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for info_item is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/layout_payment_0".equals(tag)) {
          return new AmountFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/list_view_item_0".equals(tag)) {
          return new ListViewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_item is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/my_toolbar_layout_0".equals(tag)) {
          return new MyToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_toolbar_layout is invalid. Received: " + tag);
      }
      // 50 is the highest number this group serves, because (50 - 1) / 50 = 0; 51 and above belong
      // to the second group.
      case 50: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder as the code stands, since it passes only 1 to 50 here and
    // each of those has a case above.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 60, using the same tag rule as the first group: one
   * accepted tag per layout, and IllegalArgumentException for anything else. getDataBinder would
   * also route numbers 61 to 100 here, and these have no case.
   */
  private final ViewDataBinding createBindingFromSecondGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: notification_item is 51 in LAYOUT_IDS, and (51 - 1) / 50 = 1 routes it here. Its
      // tag must be "layout/notification_item_0" to yield a MessageItemBindingImpl.
      case 51: {
        if ("layout/notification_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/offer_item_0".equals(tag)) {
          return new OfferCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/offer_item2_0".equals(tag)) {
          return new SectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item2 is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/offer_itemoo_0".equals(tag)) {
          return new OfferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_itemoo is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/pageview_item_0".equals(tag)) {
          return new SimpleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pageview_item is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/region_item_0".equals(tag)) {
          return new RegionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for region_item is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/transfer_to_account_item_0".equals(tag)) {
          return new StatementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_to_account_item is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/view_item_0".equals(tag)) {
          return new ItemRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/ym_offer_item_0".equals(tag)) {
          return new OfferResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ym_offer_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here, such as 61 to 100, which LAYOUT_IDS does not
    // currently produce.
    return null;
  }

  /**
   * Array form, which the data binding runtime uses for layouts inflated as several root views;
   * only the first view's tag is examined. It returns null for a null or empty array and for
   * unknown layouts. For a known layout it throws RuntimeException when views[0] has no tag, and
   * it returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view form: 0 means the layout is not one of the 60 listed
    // in LAYOUT_IDS.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The inverse of the root tags: "layout/<layout name>_0" to the layout resource id, or 0 for a
   * tag this module does not own.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly. The map holds no null key, so a lookup would give
    // the same result.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and builds the 60-entry map.
    // Example: "layout/activity_home_0" returns R.layout.activity_home, while
    // "layout/activity_home_1" is not a key, so the lookup gives null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Every variable of these layouts uses the one BR id 1, so 1 has a single name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so only 0 and 1 have names. For
    // example, 0 gives "_all", 1 gives "item" and 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static block runs on the first read of sKeys. The names are therefore built
   * only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 equals the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId reads. Like InnerBrLookup, it is initialized
   * on first access, so the map is built only when getLayoutId first reaches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that the createBinding methods compare against,
     * so a tag that builds a binding also resolves back to its layout id here. The capacity of 60
     * matches the 60 puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Entries are listed in the same order as LAYOUT_IDS. HashMap.put on a repeated key would
      // silently replace the earlier value, so each tag must appear exactly once.
      sKeys.put("layout/activity_account_sheet_0", com.sr.raadan.shamel.R.layout.activity_account_sheet);
      sKeys.put("layout/activity_agent_list_0", com.sr.raadan.shamel.R.layout.activity_agent_list);
      sKeys.put("layout/activity_agent_register_0", com.sr.raadan.shamel.R.layout.activity_agent_register);
      sKeys.put("layout/activity_bill_0", com.sr.raadan.shamel.R.layout.activity_bill);
      sKeys.put("layout/activity_cash_in_request_0", com.sr.raadan.shamel.R.layout.activity_cash_in_request);
      sKeys.put("layout/activity_confirm_payment_0", com.sr.raadan.shamel.R.layout.activity_confirm_payment);
      sKeys.put("layout/activity_customer_register_0", com.sr.raadan.shamel.R.layout.activity_customer_register);
      sKeys.put("layout/activity_customers_manager_0", com.sr.raadan.shamel.R.layout.activity_customers_manager);
      sKeys.put("layout/activity_history_0", com.sr.raadan.shamel.R.layout.activity_history);
      sKeys.put("layout/activity_history_mini_0", com.sr.raadan.shamel.R.layout.activity_history_mini);
      sKeys.put("layout/activity_home_0", com.sr.raadan.shamel.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.sr.raadan.shamel.R.layout.activity_login);
      sKeys.put("layout/activity_main_transfer_to_account_0", com.sr.raadan.shamel.R.layout.activity_main_transfer_to_account);
      sKeys.put("layout/activity_notification_list_0", com.sr.raadan.shamel.R.layout.activity_notification_list);
      sKeys.put("layout/activity_profile_0", com.sr.raadan.shamel.R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", com.sr.raadan.shamel.R.layout.activity_register);
      sKeys.put("layout/activity_sync_0", com.sr.raadan.shamel.R.layout.activity_sync);
      sKeys.put("layout/activity_water_elect_bill_0", com.sr.raadan.shamel.R.layout.activity_water_elect_bill);
      sKeys.put("layout/activity_welcom_0", com.sr.raadan.shamel.R.layout.activity_welcom);
      sKeys.put("layout/activity_wholesale_billing_0", com.sr.raadan.shamel.R.layout.activity_wholesale_billing);
      sKeys.put("layout/agent_item_0", com.sr.raadan.shamel.R.layout.agent_item);
      sKeys.put("layout/app_bar_main_0", com.sr.raadan.shamel.R.layout.app_bar_main);
      sKeys.put("layout/bill_item_0", com.sr.raadan.shamel.R.layout.bill_item);
      sKeys.put("layout/calling_layout_0", com.sr.raadan.shamel.R.layout.calling_layout);
      sKeys.put("layout/content_main_0", com.sr.raadan.shamel.R.layout.content_main);
      sKeys.put("layout/customer_devices_dialog_0", com.sr.raadan.shamel.R.layout.customer_devices_dialog);
      sKeys.put("layout/customer_devices_item_0", com.sr.raadan.shamel.R.layout.customer_devices_item);
      sKeys.put("layout/customer_list_item_0", com.sr.raadan.shamel.R.layout.customer_list_item);
      sKeys.put("layout/customer_simpleties_item_0", com.sr.raadan.shamel.R.layout.customer_simpleties_item);
      sKeys.put("layout/devices_item_0", com.sr.raadan.shamel.R.layout.devices_item);
      sKeys.put("layout/fragment_base_offer_0", com.sr.raadan.shamel.R.layout.fragment_base_offer);
      sKeys.put("layout/fragment_base_payment_0", com.sr.raadan.shamel.R.layout.fragment_base_payment);
      sKeys.put("layout/fragment_base_wholesale_billing_0", com.sr.raadan.shamel.R.layout.fragment_base_wholesale_billing);
      sKeys.put("layout/fragment_customer_devices_0", com.sr.raadan.shamel.R.layout.fragment_customer_devices);
      sKeys.put("layout/fragment_customer_list_0", com.sr.raadan.shamel.R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_customer_simpleties_0", com.sr.raadan.shamel.R.layout.fragment_customer_simpleties);
      sKeys.put("layout/fragment_history_0", com.sr.raadan.shamel.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.sr.raadan.shamel.R.layout.fragment_home);
      sKeys.put("layout/fragment_service_0", com.sr.raadan.shamel.R.layout.fragment_service);
      sKeys.put("layout/fragment_transfer_to_account_0", com.sr.raadan.shamel.R.layout.fragment_transfer_to_account);
      sKeys.put("layout/fragment_transfer_to_account_list_0", com.sr.raadan.shamel.R.layout.fragment_transfer_to_account_list);
      sKeys.put("layout/fragment_ym_offer_0", com.sr.raadan.shamel.R.layout.fragment_ym_offer);
      sKeys.put("layout/fragment_ym_payment_0", com.sr.raadan.shamel.R.layout.fragment_ym_payment);
      sKeys.put("layout/history_payment_item_0", com.sr.raadan.shamel.R.layout.history_payment_item);
      sKeys.put("layout/horezintal_view_item_0", com.sr.raadan.shamel.R.layout.horezintal_view_item);
      sKeys.put("layout/info_item_0", com.sr.raadan.shamel.R.layout.info_item);
      sKeys.put("layout/layout_payment_0", com.sr.raadan.shamel.R.layout.layout_payment);
      sKeys.put("layout/list_view_item_0", com.sr.raadan.shamel.R.layout.list_view_item);
      sKeys.put("layout/my_toolbar_layout_0", com.sr.raadan.shamel.R.layout.my_toolbar_layout);
      sKeys.put("layout/nav_header_main_0", com.sr.raadan.shamel.R.layout.nav_header_main);
      sKeys.put("layout/notification_item_0", com.sr.raadan.shamel.R.layout.notification_item);
      sKeys.put("layout/offer_item_0", com.sr.raadan.shamel.R.layout.offer_item);
      sKeys.put("layout/offer_item2_0", com.sr.raadan.shamel.R.layout.offer_item2);
      sKeys.put("layout/offer_itemoo_0", com.sr.raadan.shamel.R.layout.offer_itemoo);
      sKeys.put("layout/pageview_item_0", com.sr.raadan.shamel.R.layout.pageview_item);
      sKeys.put("layout/region_item_0", com.sr.raadan.shamel.R.layout.region_item);
      sKeys.put("layout/settings_activity_0", com.sr.raadan.shamel.R.layout.settings_activity);
      sKeys.put("layout/transfer_to_account_item_0", com.sr.raadan.shamel.R.layout.transfer_to_account_item);
      sKeys.put("layout/view_item_0", com.sr.raadan.shamel.R.layout.view_item);
      // This is the last of the 60 entries; it corresponds to local number 60 in LAYOUT_IDS.
      sKeys.put("layout/ym_offer_item_0", com.sr.raadan.shamel.R.layout.ym_offer_item);
    }
  }
}
