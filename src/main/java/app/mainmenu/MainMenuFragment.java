/*
 * Builds the main menu screen and turns its button taps into navigation. createView inflates the
 * layout and wires six buttons. Five of them push a screen through the shared Router; the
 * leaderboard button instead signs in, fetches the time leaderboard's screen and starts it.
 * disableMotionEventSplitting later fills the banner and rate-us containers from the inflated
 * root. The sign-in subscription is handed to connect from the base fragment.
 */
package app.mainmenu;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.screens.PageFiveTab;
import app.screens.PageOneTab;
import app.screens.PageSixTab;
import app.screens.PageThreeTab;
import app.screens.PageTwoTab;
import app.auth.GoogleSignInHelper;
import app.ads.banner.BannerAdController;
import app.ui.base.BaseGameFragment;
import app.ui.rateus.RateUsPreStateView;
import app.resources.ViewIds;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.ilyin.secret_crate2.R;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

public final class MainMenuFragment extends BaseGameFragment {
  public final Router router;
  /**
   * Created in the constructor with this fragment and attached to its container in
   * disableMotionEventSplitting.
   */
  public final BannerAdController adBanner;


  @Override
  public View createView(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View root = inflater.inflate(R.layout.view_main_menu, container, false);
    Intrinsics.checkNotNullExpressionValue(root, "root");
    // Each listener calls a static helper that forwards to the instance method. The button ids do
    // not match the page names: play opens PageThreeTab, about opens PageOneTab, support opens
    // PageTwoTab, how_to_play opens PageSixTab and other opens PageFiveTab.
    root.findViewById(ViewIds.play).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        MainMenuFragment.onPlayClicked(MainMenuFragment.this);
      }
    });
    root.findViewById(ViewIds.how_to_play).setOnClickListener(new View.OnClickListener()  {
      @Override
      public final void onClick(View view) {
        MainMenuFragment.onHowToPlayClicked(MainMenuFragment.this);
      }
    });
    root.findViewById(ViewIds.leader_board).setOnClickListener(new View.OnClickListener()  {
      @Override
      public final void onClick(View view) {
        MainMenuFragment.onLeaderBoardClicked(MainMenuFragment.this);
      }
    });
    root.findViewById(ViewIds.support).setOnClickListener(new View.OnClickListener()  {
      @Override
      public final void onClick(View view) {
        MainMenuFragment.onSupportClicked(MainMenuFragment.this);
      }
    });
    root.findViewById(ViewIds.about).setOnClickListener(new View.OnClickListener()  {
      @Override
      public final void onClick(View view) {
        MainMenuFragment.onAboutClicked(MainMenuFragment.this);
      }
    });
    root.findViewById(ViewIds.other).setOnClickListener(new View.OnClickListener()  {
      @Override
      public final void onClick(View view) {
        MainMenuFragment.onOtherClicked(MainMenuFragment.this);
      }
    });
    return root;
  }

  public static final void onAboutClicked(MainMenuFragment fragment) {
    fragment.navigateToAbout();
  }
  public static final void onSupportClicked(MainMenuFragment fragment) {
    fragment.navigateToSupport();
  }
  public static final void onHowToPlayClicked(MainMenuFragment fragment) {
    fragment.navigateToHowToPlay();
  }
  public static final void onLeaderBoardClicked(MainMenuFragment fragment) {
    fragment.openLeaderboard();
  }
  public static final void onOtherClicked(MainMenuFragment fragment) {
    fragment.navigateToOther();
  }
  public static final void onPlayClicked(MainMenuFragment fragment) {
    fragment.navigateToPlay();
  }

  @Override public void disableMotionEventSplitting() {
    super.disableMotionEventSplitting();
    // Runs after the base class's work and depends on getRootView() already holding the layout
    // from createView, since both containers are looked up inside it.
    adBanner.attachContainer(getRootView().findViewById(ViewIds.ad_banner_container));
    RateUsPreStateView.Companion.show(getActivity(), getRootView().findViewById(ViewIds.suggest_container));
  }

  public final void navigateToSupport() {
    router.navigateTo(new PageTwoTab());
  }
  public final void navigateToAbout() {
    router.navigateTo(new PageOneTab());
  }
  public final void navigateToHowToPlay() {
    router.navigateTo(new PageSixTab());
  }
  public final void navigateToOther() {
    router.navigateTo(new PageFiveTab());
  }
  public final void navigateToPlay() {
    router.navigateTo(new PageThreeTab());
  }


  public final void openLeaderboard() {
    // The helper is looked up from the host activity on each tap, not cached in a field.
    GoogleSignInHelper helper = GoogleSignInHelper.Companion.fromActivity(getActivity());
    // Results are moved to the main thread before the callback builds the client and starts an
    // activity.
    Single signIn = helper.getClient().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    // A sign-in error goes to the logger through this consumer instead of reaching the Rx global
    // error handler.
    Consumer callback = new FunctionConsumer(ErrorReporter.instance);
    io.reactivex.rxjava3.disposables.Disposable subscription = signIn.subscribe(new Consumer<GoogleSignInAccount>() {
      @Override
      public final void accept(GoogleSignInAccount account) {
        // Only the time leaderboard's id is requested, so the attempts leaderboard is not the one
        // opened here.
        com.google.android.gms.games.Games.getLeaderboardsClient(getActivity(), account).getLeaderboardIntent(getStringRes(R.string.leader_board_id_time)).addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<Intent>() {
          @Override
          public final void onSuccess(Intent intent) {
            // request code under which the leaderboard screen is started
            getActivity().startActivityForResult(intent, 9004);
          }
        });

      }
    }, callback);
    Intrinsics.checkNotNullExpressionValue(subscription, "SignIn.with(activity).ge…    }\n      }, Timber::e)");
    // Handing the subscription to connect lets the base fragment hold it; it is not kept anywhere
    // else in this class.
    connect(subscription);

  }

  public MainMenuFragment(AppCompatActivity activity, Router router) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(router, "router");

    this.router = router;
    // The banner is bound to this fragment from the start, so it exists before any view is
    // created.
    this.adBanner = new BannerAdController("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", this);
  }

}
