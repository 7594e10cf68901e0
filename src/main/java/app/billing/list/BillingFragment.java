/*
 * Shows the ad-removal screen: a list whose sections are, in order, a restore-date row, the
 * ads-watch presenter's rows and one row per purchasable product, plus a banner ad. Setup runs in
 * the disableMotionEventSplitting override, which BaseGameFragment.attachTo calls after the root
 * view is inflated and added, so the view lookups find their targets. Products and restore dates
 * are observed on the main thread and diffed into the two item adapters, and a purchase click
 * sends the row's SKU to the repository. Both subscriptions go to the base class's subscription
 * manager, which onDestroy clears before destroying the billing manager.
 */
package app.billing.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.disable.AdsDisableManager;
import app.ads.banner.BannerAdController;
import app.billing.AdFreeBillingManager;
import app.billing.BillingRepository;
import app.billing.Product;
import app.donate.adsdisable.AdsDisableItem;
import app.donate.adsdisable.AdsDisableVm;
import app.donate.adsdisable.AdsRestoreItem;
import app.donate.adsdisable.AdsRestoreVm;
import app.donate.adswatch.AdsWatchPresenter;
import app.donate.adswatch.DisableAdsManager;
import app.resources.ViewIds;
import app.rx.core.DimensionsKt;
import app.ui.base.BaseGameFragment;

import com.ilyin.secret_crate2.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingFragment extends BaseGameFragment {
  public final BillingRepository repository;
  public final ItemAdapter<AdsDisableItem> items;
  public final ItemAdapter<AdsRestoreItem> restoreItems;
  public final DisableAdsManager billingManager;
  public final BannerAdController bannerAds = new BannerAdController("ca-app-pub-0000000000000000/0000000000", this);

  /**
   * All collaborators are created eagerly for each fragment, and the repository is an
   * AdFreeBillingManager bound to the hosting activity.
   */
  public BillingFragment(AppCompatActivity activity) {
    super(activity);
    this.repository = new AdFreeBillingManager(activity);
    items = new ItemAdapter<>();
    restoreItems = new ItemAdapter<>();
    billingManager = new DisableAdsManager();
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.view_billing, parent, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The superclass clears the subscriptions first; only then is the billing manager destroyed.
    billingManager.destroy();
  }

  @Override
  public void disableMotionEventSplitting() {
    super.disableMotionEventSplitting();
    AdsWatchPresenter presenter = billingManager.getOrCreatePresenter(getActivity(), this);
    RecyclerView list = getRootView().findViewById(ViewIds.list);
    // Section order in this list is the display order, so the restore row sits above the
    // presenter's rows and the purchase options come last.
    FastAdapter adapter = FastAdapter.with(CollectionsKt.listOf(restoreItems, presenter
        .getItemsRelay(), items));

    // Bound reference to onBuyClick, invoked by the click hook
    final class OnBuyClickReference extends FunctionReferenceImpl implements Function1 {
      public OnBuyClickReference(BillingFragment fragment) {
        super(1, fragment, BillingFragment.class, "onBuyClick",
            "onBuyClick(Lcom/example/secret_crate/feature/billing/list/item/AdsDisableItem;)V", 0);
      }

      @Override
      public Object invoke(Object item) {
        invoke((AdsDisableItem) item);
        return Unit.INSTANCE;
      }

      public final void invoke(AdsDisableItem item) {
        ((BillingFragment) receiver).onBuyClick(item);
      }
    }
    // The method reference lets the click hook call onBuyClick on this fragment for the tapped
    // row.
    adapter.addEventHook(new AdsDisableClickListener(new OnBuyClickReference(this)));
    adapter.addEventHooks(presenter.getEventHooks());
    list.setAdapter(adapter);
    // The switch to the main thread is needed because onProductsObtained changes views and
    // adapters.
    Single products = repository.getAdsDisableProducts().observeOn(AndroidSchedulers.mainThread());

    // Bound reference to onProductsObtained, invoked with the loaded products
    final class OnProductsObtainedReference extends FunctionReferenceImpl implements Function1 {
      public OnProductsObtainedReference(BillingFragment fragment) {
        super(1, fragment, BillingFragment.class, "onProductsObtained", "onProductsObtained(Ljava/util/List;)V", 0);
      }

      @Override
      public Object invoke(Object products) {
        invoke((List) products);
        return Unit.INSTANCE;
      }

      public final void invoke(List<Product> products) {
        ((BillingFragment) receiver).onProductsObtained(products);
      }
    }
    OnProductsObtainedReference onProductsObtained = new OnProductsObtainedReference(this);
    FunctionConsumer productsConsumer = new FunctionConsumer(onProductsObtained);
    // A load failure is only logged, and the progress bar then stays visible, because only
    // onProductsObtained hides it.
    Disposable productsDisposable = products.subscribe(productsConsumer, new FunctionConsumer(ErrorLogHandler.INSTANCE));
    // Registered with the base class so that onDestroy clears it together with the other
    // subscriptions.
    connect(productsDisposable);
    FrameLayout bannerContainer = getRootView().findViewById(ViewIds.ad_banner_container);
    this.bannerAds.attachContainer(bannerContainer);
    Observable restoreDates = AdsDisableManager.INSTANCE.getAdRestoreDate().observeOn(AndroidSchedulers.mainThread());
    // Shows the restore item only while a positive restore date is set
    Consumer restoreDateConsumer = new Consumer<Long>() {
      @Override
      public final void accept(Long restoreDate) {
        // A date of 0 or below means no restore is pending, so it is turned into null and no item
        // is built.
        boolean isSet = restoreDate.longValue() > 0L;
        AdsRestoreItem restoreItem = null;
        if (!isSet) {
          restoreDate = null;
        }

        if (restoreDate != null) {
          long adRestoreTimestamp = restoreDate.longValue();
          AdsRestoreVm vm = new AdsRestoreVm(adRestoreTimestamp);
          restoreItem = new AdsRestoreItem(vm);
        }

        // Gives a one-element list for a positive date and an empty list otherwise, so setting it
        // also removes an earlier restore row. Example: 0 gives an empty list, and 5 gives a list
        // with one AdsRestoreItem.
        List restoreList = CollectionsKt.listOfNotNull(restoreItem);
        FastAdapterDiffUtil.INSTANCE.set(restoreItems, restoreList);
      }
    };
    Disposable restoreDisposable = restoreDates.subscribe(restoreDateConsumer, new FunctionConsumer(AdsErrorLogHandler.INSTANCE));
    connect(restoreDisposable);
  }

  public final void onBuyClick(AdsDisableItem item) {
    // Starts the purchase for the SKU carried by the tapped row's view model.
    this.repository.purchase(item.getVm().getSku());
  }

  public final void onProductsObtained(List<Product> products) {
    // Hides the loading indicator as soon as products arrive, even when the list is empty.
    ProgressBar pb = this.getRootView().findViewById(ViewIds.pg);
    DimensionsKt.setVisibleOrGone(pb, false);
    // Pre-sizes to the list's size; the 10 is used only for iterables that are not collections.
    ArrayList<AdsDisableVm> vms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
    int index = 0;
    Iterator<Product> iterator = products.iterator();

    while (iterator.hasNext()) {
      // Index can turn negative only after more than Integer.MAX_VALUE items, and in that case the
      // Kotlin helper throws.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      Product product = iterator.next();
      // The flag is true for even positions: products 0 and 2 get true, and product 1 gets false.
      AdsDisableVm vm = AdsDisableVm.Companion.fromProduct(product, index % 2 == 0);
      vms.add(vm);
      ++index;
    }

    ArrayList<AdsDisableItem> adsItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vms, 10));
    Iterator<AdsDisableVm> vmIterator = vms.iterator();

    while (vmIterator.hasNext()) {
      AdsDisableVm vm = vmIterator.next();
      AdsDisableItem item = new AdsDisableItem(vm);
      adsItems.add(item);
    }

    // Diffs against the current product rows, so unchanged items keep their views instead of the
    // whole section being replaced.
    FastAdapterDiffUtil.INSTANCE.set(this.items, adsItems);
  }

  public final void pauseBilling() {
    this.billingManager.pause();
  }

  public final void resumeBilling() {
    this.billingManager.resume();
  }
}
