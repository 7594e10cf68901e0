package app.mainmenu;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.google.android.material.button.MaterialButton;
import com.ilyin.secret_crate2.R;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

/**
 * Main menu screen. Each button opens a page through the router, except the leaderboard button,
 * which goes through sign-in first.
 */
public final class MainMenuFragment extends BaseGameFragment {
  public final Router router;
  public final BannerAdController adBanner;


  @Override
  public View createView(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View root = inflater.inflate(R.layout.view_main_menu, container, false);
    Intrinsics.checkNotNullExpressionValue(root, "root");
    ( (MaterialButton)root.findViewById(ViewIds.play)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View soure) {
        MainMenuFragment.onPlayClicked(MainMenuFragment.this);
      }
    });
    ( (MaterialButton)root.findViewById(ViewIds.how_to_play)).setOnClickListener(new View.OnClickListener()  {
      @Override
      public final void onClick(View view) {
        MainMenuFragment.onHowToPlayClicked(MainMenuFragment.this);
      }
    });
    ( (MaterialButton)root.findViewById(ViewIds.leader_board)).setOnClickListener(new View.OnClickListener()  {
      @Override
      public final void onClick(View view) {
        MainMenuFragment.onLeaderBoardClicked(MainMenuFragment.this);
      }
    });
    ( (MaterialButton)root.findViewById(ViewIds.support)).setOnClickListener(new View.OnClickListener()  {
      @Override
      public final void onClick(View view) {
        MainMenuFragment.onSupportClicked(MainMenuFragment.this);
      }
    });
    ( (ImageView)root.findViewById(ViewIds.about)).setOnClickListener(new View.OnClickListener()  {
      @Override
      public final void onClick(View view) {
        MainMenuFragment.onAboutClicked(MainMenuFragment.this);
      }
    });
    ( (MaterialButton)root.findViewById(ViewIds.other)).setOnClickListener(new View.OnClickListener()  {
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
    // Runs after the super call, and both containers are looked up through getRootView(), so
    // view_main_menu must contain ad_banner_container and suggest_container.
    adBanner.attachContainer((FrameLayout)getRootView().findViewById(ViewIds.ad_banner_container));
    RateUsPreStateView.Companion.show(getActivity(), (FrameLayout)getRootView().findViewById(ViewIds.suggest_container));
  }

  public final void navigateToSupport() {
    router.navigateTo(new PageTwoTab());
  }
  public final void navigateToAbout() {
    PageOneTab page = new PageOneTab();
    router.navigateTo(page);
  }
  public final void navigateToHowToPlay() {
    PageSixTab page = new PageSixTab();
    router.navigateTo(page);
  }
  public final void navigateToOther() {
    PageFiveTab page = new PageFiveTab();
    router.navigateTo(page);
  }
  public final void navigateToPlay() {
    PageThreeTab page = new PageThreeTab();
    router.navigateTo(page);
  }


  public final void openLeaderboard() {
    // A helper is fetched for the activity on every tap, not kept in a field.
    GoogleSignInHelper helper = GoogleSignInHelper.Companion.fromActivity(getActivity());
    Single clientTask = helper.getClient().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    Single signIn = clientTask;
    // Errors anywhere in the sign-in chain go to ErrorReporter instead of being thrown.
    FunctionConsumer fc = new FunctionConsumer(ErrorReporter.instance);
    Consumer callback = fc;
    io.reactivex.rxjava3.disposables.Disposable subscription = signIn.subscribe(new Consumer<GoogleSignInAccount>() {
      @Override
      public final void accept(GoogleSignInAccount account) {
        // Only the board named by leader_board_id_time is opened; the attempts board has no direct
        // entry here.
        com.google.android.gms.games.Games.getLeaderboardsClient(getActivity(), account).getLeaderboardIntent(getStringRes(R.string.leader_board_id_time)).addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<Intent>() {
          @Override
          public final void onSuccess(Intent p1) {
            // request code under which the leaderboard screen is started
            getActivity().startActivityForResult(p1, 9004);
          }
        });

      }
    }, callback);
    Intrinsics.checkNotNullExpressionValue(subscription, "SignIn.with(activity).ge…    }\n      }, Timber::e)");
    // The subscription is passed to connect() instead of being dropped.
    connect(subscription);

  }

  public MainMenuFragment(AppCompatActivity activity, Router router) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(router, "router");

    this.router = router;
    // Each fragment gets its own banner controller with a fixed ad unit id.
    this.adBanner = new BannerAdController("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", this);
  }

}
