/*
 * Builds a large graph of ec2 providers once, in the main constructor, from a parent gz, a w50
 * configuration module and a vo0 view module. It serves parts of that graph through the overridden
 * methods a to n. Many providers are wrapped with sb2.a. Listener providers are merged into sets
 * with cc2 builders, and each set feeds one event provider such as adSpecProvider or
 * getSessionTracker. Later steps read earlier fields as arguments, so each field must be assigned
 * before any line that passes it on, or null would be passed.
 */
package ads.injection;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import b.d.b.a.a.a0.a.p;
import b.d.b.a.a.a0.b_2;
import b.d.b.a.a.t.a_2;
import ads.injection.*;

public final class AppComponent extends wo0 {

  public final gz parentComponent;
  /**
   * Made here instead of passed in. The o70, r70 and l70 listeners all take this same instance.
   */
  public final c70 listenerModule = new c70();
  /**
   * Read only when building sessionTracker, paired with pendingAdRequestProvider.
   */
  public final cq0 pendingQueue = new cq0();
  /**
   * The constructor reads it through v50, a60 and x50, and k reads it through v50, a60 and y50 on
   * every call.
   */
  public final w50 configurationModule;
  /**
   * Source of the web view, ad view and container view providers and of several per-view
   * listeners. k also calls its a() for the tu it passes on.
   */
  public final vo0 viewModule;
  /**
   * Used only as the first argument to d70.a when building nativeAdHandlerProvider.
   */
  public final a70 getNativeAdProvider;
  /**
   * Used only by y80.a when building requestBundleProvider.
   */
  public final v80 createRequestBundle;
  /**
   * Each ec2 field from here on is assigned once, in the main constructor, and no other code in
   * this class writes it. Where a type argument is given, it is the type that get returns.
   */
  public ec2<kk1> settingsProvider;
  public ec2 adEventSourceProvider;
  public ec2<ef0<t90>> moduleAdSpecListener;
  public ec2<lb> activeViewBridgeProvider;
  public ec2<JSONObject> settingsJsonProvider;
  public ec2<lo2> activeViewConfigProvider;
  public ec2<f10> activeViewMonitorProvider;
  public ec2<y00> activeViewReporterProvider;
  public ec2<h10> activeViewTrackerProvider;
  public ec2<Set<ef0<t90>>> activeViewAdSpecListeners;
  public ec2<tu> webViewProvider;
  public ec2<aq0> pendingAdRequestProvider;
  public ec2<ef0<t90>> sessionTracker;
  public ec2<Set<ef0<t90>>> adSpecListeners;
  public ec2<x90> adSpecProvider;
  public ec2<sb0> sharedListenerProvider;
  public ec2<ef0<c90>> sharedSessionListener;
  public ec2<wk1> requestParamsProvider;
  public ec2<lk1> responseParamsProvider;
  public ec2<hl1> responseLoggerProvider;
  public ec2<View> adViewProvider;
  public ec2<u00> adControllerProvider;
  public ec2<ef0<c90>> controllerSessionListener;
  public ec2<xr0> adMonitorProvider;
  public ec2<ef0<u90>> monitorRequestListener;
  public ec2<ef0<u90>> sharedRequestListener;
  public ec2<ef0<ib0>> sharedForwardingListener;
  public ec2<Set<ef0<ib0>>> forwardingListeners;
  public ec2<db0> forwardingEventsProvider;
  public ec2<ef0<u90>> forwardingRequestListener;
  public ec2<ef0<u90>> controllerRequestListener;
  public ec2<Set<ef0<u90>>> activeViewRequestListeners;
  public ec2<Set<ef0<u90>>> requestSettingsListeners;
  public ec2<p90> getRequestSettings;
  public ec2<x70> requestEventsProvider;
  public ec2<Set<ef0<c90>>> requestEventsSessionListeners;
  public ec2<wk> viewContextProvider;
  public ec2<View> containerViewProvider;
  public ec2<xh0> viewMonitorProvider;
  public ec2<ef0<c90>> viewMonitorSessionListener;
  public ec2<Set<ef0<c90>>> sessionListeners;
  public ec2<da0> getSessionTracker;
  public ec2<ef0<jt2>> monitorClientListener;
  public ec2<ef0<jt2>> sharedClientListener;
  public ec2<ef0<jt2>> controllerClientListener;
  public ec2<Set<ef0<jt2>>> clientConfigListeners;
  public ec2<x80> clientConfig;
  public ec2<mf0> nativeAdSourceProvider;
  public ec2<ef0<nf0>> nativeAdSourceListener;
  public ec2<Set<ef0<nf0>>> nativeAdListeners;
  public ec2<if0> nativeAdEventsProvider;
  public ec2<ef0<oa0>> moduleAdCacheListener;
  public ec2<ef0<oa0>> controllerAdCacheListener;
  public ec2<th0> webViewMonitorProvider;
  public ec2<ef0<oa0>> webViewMonitorAdCacheListener;
  public ec2<ef0<oa0>> viewAdCacheListener;
  public ec2<Set<ef0<oa0>>> adCacheListeners;
  public ec2<na0> adCacheProvider;
  public ec2<z50> sessionStateProvider;
  public ec2<ef0<p>> sessionStateAdLoaderListener;
  public ec2<Set<ef0<p>>> activeViewAdLoaderListeners;
  public ec2<ef0<p>> webViewMonitorAdLoaderListener;
  public ec2<Set<ef0<p>>> adLoaderListeners;
  public ec2<xa0> getAdLoaderProvider;
  public ec2<Set<ef0<a_2>>> signalsListeners;
  public ec2<xf0> signalsProvider;
  public ec2<ef0<cd0>> monitorSwipeListener;
  public ec2<Set<ef0<cd0>>> requestEventsSwipeListeners;
  public ec2<Set<ef0<cd0>>> swipeListeners;
  public ec2<vc0> swipeProvider;
  public ec2<ef0<q90>> sharedAdEventListener;
  public ec2<ef0<q90>> controllerAdEventListener;
  public ec2<Set<ef0<q90>>> requestEventsAdEventListeners;
  public ec2<Set<ef0<q90>>> adEventListeners;
  public ec2<j90> adEventEmitterProvider;
  public ec2<ef0<g90>> monitorDispatchListener;
  public ec2<Set<ef0<g90>>> dispatchListeners;
  public ec2<f90> adEventDispatcherProvider;
  public ec2<vh0> adSpecMonitorProvider;
  public ec2<Set<ef0<ze0>>> adSpecMonitorListeners;
  public ec2<Set<ef0<ze0>>> adSpecEventListeners;
  public ec2<ye0> adSpecEventsProvider;
  public ec2<hh0> getSchedulerProvider;
  public ec2<so0> sessionSettingsProvider;
  public ec2<ef0<d7>> sessionSettingsOverlayListener;
  public ec2<Set<ef0<d7>>> overlayListeners;
  public ec2<of0> getOverlayProvider;
  public ec2<Set<ef0<ro2>>> activeViewContextListeners;
  public ec2<Set<ef0<ro2>>> contextEventListeners;
  public ec2<hf0> contextEventsProvider;
  public ec2<sk> requestBundleProvider;
  public ec2<b_2> nativeAdHandlerProvider;
  public ec2<ef0<wc0>> viewRenderListener;
  public ec2<Set<ef0<wc0>>> renderListeners;
  public ec2<rc0> renderEventsProvider;
  public ec2<jp0> getReportingProvider;
  public ec2<y21> getOverlayInfo;

  public AppComponent(gz parent, w50 configurationModule, vo0 viewModule) {
    this.parentComponent = parent;
    this.configurationModule = configurationModule;
    this.viewModule = viewModule;
    getNativeAdProvider = new a70();
    createRequestBundle = new v80();
    // Comes first because most later providers take settingsProvider, from adEventSourceProvider
    // through requestBundleProvider.
    settingsProvider = v50.a(configurationModule);
    // gz.y(parentComponent) is also passed to viewAdCacheListener, contextEventsProvider,
    // requestBundleProvider and nativeAdHandlerProvider, and k casts its get() to a Context.
    adEventSourceProvider = sb2.a(d80.a(gz.y(parentComponent), settingsProvider, fy.I(parentComponent.m2)));
    moduleAdSpecListener = sb2.a(o70.a(listenerModule, adEventSourceProvider));
    activeViewBridgeProvider = sb2.a(m10.a(fy.J(parentComponent.m2)));
    settingsJsonProvider = sb2.a(w10.a(settingsProvider));
    // settingsJsonProvider must exist first. This config then feeds both the monitor and reporter
    // providers, and those two in turn feed activeViewTrackerProvider.
    activeViewConfigProvider = sb2.a(o10.a(settingsProvider, fy.j0(parentComponent.m2), settingsJsonProvider, gp0.a()));
    activeViewMonitorProvider = sb2.a(e10.a(gz.z(parentComponent), activeViewConfigProvider));
    activeViewReporterProvider = sb2.a(l10.a(activeViewConfigProvider, activeViewBridgeProvider, (ec2) zn1.a()));
    activeViewTrackerProvider = sb2.a(i10.a(activeViewBridgeProvider, activeViewMonitorProvider, fy.r0(parentComponent.m2),
        activeViewReporterProvider, fy.n0(parentComponent.m2)));
    // activeViewTrackerProvider is shared by four set providers, the active-view ad-spec, request,
    // ad-loader and context sets, each also given settingsJsonProvider. getReportingProvider reads
    // it as well.
    activeViewAdSpecListeners = sb2.a(q10.a(activeViewTrackerProvider, (ec2) bo1.a(), settingsJsonProvider));
    // Unlike its neighbours, it is not passed through sb2.a. It feeds pendingAdRequestProvider
    // here and webViewMonitorProvider later.
    webViewProvider = fh0.a(viewModule);
    pendingAdRequestProvider = zp0.a(webViewProvider);
    sessionTracker = bq0.a(pendingQueue, pendingAdRequestProvider);
    // ac2.a(n, m) sizes a set builder for n single providers (cc2.a) and m set providers (cc2.b)
    cc2 adSpecListenersBuilder = ac2.a(2, 3);
    // Two a calls and three b calls follow, matching ac2.a(2, 3). When a listener is added or
    // removed, keep those counts equal to the calls. The finished set feeds adSpecProvider.
    adSpecListenersBuilder.b(gz.B(parentComponent));
    adSpecListenersBuilder.b(gz.A(parentComponent));
    adSpecListenersBuilder.a(moduleAdSpecListener);
    adSpecListenersBuilder.b(activeViewAdSpecListeners);
    adSpecListenersBuilder.a(sessionTracker);
    adSpecListeners = adSpecListenersBuilder.c();
    adSpecProvider = sb2.a(aa0.a(adSpecListeners));
    // Five listeners take sharedListenerProvider, each paired with fy.r0: the session, request,
    // forwarding, client and ad-event listeners. k also reads it directly.
    sharedListenerProvider = sb2.a(pc0.a());
    sharedSessionListener = sb2.a(e70.a(sharedListenerProvider, fy.r0(parentComponent.m2)));
    requestParamsProvider = a60.a(configurationModule);
    responseParamsProvider = x50.a(configurationModule);
    responseLoggerProvider = sb2.a(kl1.a(fy.K(parentComponent.m2), gz.C(parentComponent), settingsProvider,
        responseParamsProvider));
    adViewProvider = bh0.a(viewModule);
    // Takes eleven inputs, so every one of them must already be assigned. It then backs five
    // listeners: session, request, client, ad-cache and ad-event.
    adControllerProvider = sb2.a(z00.a(gz.z(parentComponent), (ec2) bo1.a(), fy.y(parentComponent.m2),
        requestParamsProvider, settingsProvider, gz.D(parentComponent), responseLoggerProvider, adViewProvider,
        fy.o0(parentComponent.m2), gz.E(parentComponent), fy.L(parentComponent.m2)));
    controllerSessionListener = x60.a(adControllerProvider, (ec2) bo1.a());
    // Backs four listeners in the same way: the monitor request, client, swipe and dispatch
    // listeners.
    adMonitorProvider = sb2.a(wr0.a(gz.z(parentComponent), fy.C(parentComponent.m2), fy.E(parentComponent.m2),
        requestParamsProvider, settingsProvider, fy.K(parentComponent.m2)));
    monitorRequestListener = sb2.a(p70.a(adMonitorProvider, (ec2) bo1.a()));
    sharedRequestListener = sb2.a(j70.a(sharedListenerProvider, fy.r0(parentComponent.m2)));
    sharedForwardingListener = sb2.a(k70.a(sharedListenerProvider, fy.r0(parentComponent.m2)));
    // Counts (1, 1): one parent set through b and the shared forwarding listener through a. The
    // set goes, with settings, into forwardingEventsProvider.
    cc2 forwardingListenersBuilder = ac2.a(1, 1);
    forwardingListenersBuilder.b(gz.F(parentComponent));
    forwardingListenersBuilder.a(sharedForwardingListener);
    forwardingListeners = forwardingListenersBuilder.c();
    forwardingEventsProvider = sb2.a(fb0.a(forwardingListeners, settingsProvider));
    forwardingRequestListener = b60.a(forwardingEventsProvider, (ec2) bo1.a());
    controllerRequestListener = z60.a(adControllerProvider, (ec2) bo1.a());
    activeViewRequestListeners = sb2.a(k10.a(activeViewTrackerProvider, (ec2) bo1.a(), settingsJsonProvider));
    cc2 requestSettingsListenersBuilder = ac2.a(6, 3);
    requestSettingsListenersBuilder.a(gz.J(parentComponent));
    requestSettingsListenersBuilder.a(gz.I(parentComponent));
    requestSettingsListenersBuilder.b(gz.H(parentComponent));
    requestSettingsListenersBuilder.b(gz.G(parentComponent));
    requestSettingsListenersBuilder.a(monitorRequestListener);
    requestSettingsListenersBuilder.a(sharedRequestListener);
    requestSettingsListenersBuilder.a(forwardingRequestListener);
    requestSettingsListenersBuilder.a(controllerRequestListener);
    requestSettingsListenersBuilder.b(activeViewRequestListeners);
    requestSettingsListeners = requestSettingsListenersBuilder.c();
    getRequestSettings = sb2.a(r90.a(requestSettingsListeners));
    requestEventsProvider = sb2.a(c80.a(getRequestSettings, settingsProvider, fy.y(parentComponent.m2), (ec2) bo1.a()));
    // viewModule reuses requestEventsProvider here and below to make the session, swipe and
    // ad-event listener sets, and k reads it once more.
    requestEventsSessionListeners = wg0.a(viewModule, requestEventsProvider);
    viewContextProvider = vg0.a(viewModule, gz.z(parentComponent), gz.K(parentComponent));
    containerViewProvider = ng0.a(viewModule);
    viewMonitorProvider = sb2.a(wh0.a(viewContextProvider, gz.z(parentComponent), fy.e0(parentComponent.m2),
        containerViewProvider, ep0.a()));
    viewMonitorSessionListener = xg0.a(viewModule, viewMonitorProvider, (ec2) bo1.a());
    // Counts (5, 3). The getSessionTracker built from this set is later read by
    // sessionStateProvider, sessionSettingsProvider, the reporting and overlay-info providers, and
    // by b, f, g and n.
    cc2 sessionListenersBuilder = ac2.a(5, 3);
    sessionListenersBuilder.a(gz.O(parentComponent));
    sessionListenersBuilder.b(gz.N(parentComponent));
    sessionListenersBuilder.b(gz.M(parentComponent));
    sessionListenersBuilder.a(gz.L(parentComponent));
    sessionListenersBuilder.a(sharedSessionListener);
    sessionListenersBuilder.a(controllerSessionListener);
    sessionListenersBuilder.b(requestEventsSessionListeners);
    sessionListenersBuilder.a(viewMonitorSessionListener);
    sessionListeners = sessionListenersBuilder.c();
    getSessionTracker = sb2.a(ia0.a(sessionListeners));
    monitorClientListener = sb2.a(m70.a(adMonitorProvider, (ec2) bo1.a()));
    sharedClientListener = sb2.a(f70.a(sharedListenerProvider, fy.r0(parentComponent.m2)));
    controllerClientListener = u60.a(adControllerProvider, (ec2) bo1.a());
    // Counts (5, 2). Parent S and R plus the monitor, shared and controller client listeners go
    // through a, and parent Q and P through b. The set yields clientConfig, the first argument of
    // f, g, n and the two final providers.
    cc2 clientConfigListenersBuilder = ac2.a(5, 2);
    clientConfigListenersBuilder.a(gz.S(parentComponent));
    clientConfigListenersBuilder.a(gz.R(parentComponent));
    clientConfigListenersBuilder.b(gz.Q(parentComponent));
    clientConfigListenersBuilder.b(gz.P(parentComponent));
    clientConfigListenersBuilder.a(monitorClientListener);
    clientConfigListenersBuilder.a(sharedClientListener);
    clientConfigListenersBuilder.a(controllerClientListener);
    clientConfigListeners = clientConfigListenersBuilder.c();
    clientConfig = sb2.a(z80.a(clientConfigListeners));
    nativeAdSourceProvider = sb2.a(pf0.a(settingsProvider, gz.C(parentComponent)));
    nativeAdSourceListener = v60.a(nativeAdSourceProvider, (ec2) bo1.a());
    cc2 nativeAdListenersBuilder = ac2.a(1, 1);
    nativeAdListenersBuilder.b(gz.T(parentComponent));
    nativeAdListenersBuilder.a(nativeAdSourceListener);
    nativeAdListeners = nativeAdListenersBuilder.c();
    nativeAdEventsProvider = sb2.a(kf0.a(nativeAdListeners));
    moduleAdCacheListener = sb2.a(r70.a(listenerModule, adEventSourceProvider));
    controllerAdCacheListener = y60.b(adControllerProvider, (ec2) bo1.a());
    webViewMonitorProvider = sb2.a(sh0.a(gz.z(parentComponent), webViewProvider, settingsProvider,
        fy.j0(parentComponent.m2), ep0.a()));
    webViewMonitorAdCacheListener = rg0.a(viewModule, webViewMonitorProvider);
    viewAdCacheListener = pg0.a(viewModule, gz.y(parentComponent), fy.j0(parentComponent.m2), settingsProvider,
        gz.K(parentComponent));
    // The largest set, (8, 3). Four parent singles and four local listeners go through a, and
    // three parent sets through b. The adCacheProvider built from it appears in f, g, k, n and
    // getOverlayInfo.
    cc2 adCacheListenersBuilder = ac2.a(8, 3);
    adCacheListenersBuilder.a(gz.l(parentComponent));
    adCacheListenersBuilder.a(gz.k(parentComponent));
    adCacheListenersBuilder.a(gz.j(parentComponent));
    adCacheListenersBuilder.b(gz.i(parentComponent));
    adCacheListenersBuilder.b(gz.h(parentComponent));
    adCacheListenersBuilder.b(gz.V(parentComponent));
    adCacheListenersBuilder.a(gz.U(parentComponent));
    adCacheListenersBuilder.a(moduleAdCacheListener);
    adCacheListenersBuilder.a(controllerAdCacheListener);
    adCacheListenersBuilder.a(webViewMonitorAdCacheListener);
    adCacheListenersBuilder.a(viewAdCacheListener);
    adCacheListeners = adCacheListenersBuilder.c();
    adCacheProvider = sb2.a(pa0.a(adCacheListeners));
    // Depends on getSessionTracker, so it cannot move above that assignment. k passes its value on
    // directly.
    sessionStateProvider = sb2.a(c60.a(getSessionTracker));
    sessionStateAdLoaderListener = l70.a(listenerModule, sessionStateProvider);
    activeViewAdLoaderListeners = sb2.a(s10.a(activeViewTrackerProvider, (ec2) bo1.a(), settingsJsonProvider));
    webViewMonitorAdLoaderListener = ug0.a(viewModule, webViewMonitorProvider);
    // Counts (2, 2). Parent q and the active-view set go through b, and the session-state and
    // web-view monitor listeners through a. The resulting getAdLoaderProvider feeds the scheduler,
    // reporting and overlay-info providers and f, g, j and n.
    cc2 adLoaderListenersBuilder = ac2.a(2, 2);
    adLoaderListenersBuilder.b(gz.q(parentComponent));
    adLoaderListenersBuilder.a(sessionStateAdLoaderListener);
    adLoaderListenersBuilder.b(activeViewAdLoaderListeners);
    adLoaderListenersBuilder.a(webViewMonitorAdLoaderListener);
    adLoaderListeners = adLoaderListenersBuilder.c();
    getAdLoaderProvider = sb2.a(eb0.a(adLoaderListeners));
    // Holds only one parent set, hence (0, 1).
    cc2 signalsListenersBuilder = ac2.a(0, 1);
    signalsListenersBuilder.b(gz.r(parentComponent));
    signalsListeners = signalsListenersBuilder.c();
    signalsProvider = sb2.a(eg0.a(signalsListeners));
    monitorSwipeListener = sb2.a(n70.a(adMonitorProvider, (ec2) bo1.a()));
    requestEventsSwipeListeners = qg0.a(viewModule, requestEventsProvider);
    cc2 swipeListenersBuilder = ac2.a(1, 1);
    swipeListenersBuilder.a(monitorSwipeListener);
    swipeListenersBuilder.b(requestEventsSwipeListeners);
    swipeListeners = swipeListenersBuilder.c();
    swipeProvider = sb2.a(dd0.a(swipeListeners));
    sharedAdEventListener = sb2.a(g70.a(sharedListenerProvider, fy.r0(parentComponent.m2)));
    controllerAdEventListener = w60.a(adControllerProvider, (ec2) bo1.a());
    requestEventsAdEventListeners = og0.a(viewModule, requestEventsProvider);
    cc2 adEventListenersBuilder = ac2.a(2, 2);
    adEventListenersBuilder.b(gz.s(parentComponent));
    adEventListenersBuilder.a(sharedAdEventListener);
    adEventListenersBuilder.a(controllerAdEventListener);
    adEventListenersBuilder.b(requestEventsAdEventListeners);
    adEventListeners = adEventListenersBuilder.c();
    // Not wrapped with sb2.a. It goes, with the one-entry dispatch set, into
    // adEventDispatcherProvider.
    adEventEmitterProvider = o90.a(adEventListeners);
    monitorDispatchListener = sb2.a(h70.a(adMonitorProvider, (ec2) bo1.a()));
    cc2 dispatchListenersBuilder = ac2.a(1, 0);
    dispatchListenersBuilder.a(monitorDispatchListener);
    dispatchListeners = dispatchListenersBuilder.c();
    // dispatchListeners is passed through a cast to ac2, as overlayListeners is for sf0 below.
    adEventDispatcherProvider = sb2.a(n90.a(adEventEmitterProvider, (ac2) dispatchListeners, (ec2) bo1.a()));
    adSpecMonitorProvider = sb2.a(uh0.a(adSpecProvider));
    adSpecMonitorListeners = zg0.a(adSpecMonitorProvider);
    cc2 adSpecEventListenersBuilder = ac2.a(0, 1);
    adSpecEventListenersBuilder.b(adSpecMonitorListeners);
    adSpecEventListeners = adSpecEventListenersBuilder.c();
    adSpecEventsProvider = sb2.a(ff0.a(adSpecEventListeners));
    // Joins the ad-loader provider with adSpecEventsProvider, which comes from adSpecProvider
    // through adSpecMonitorProvider. All three must be assigned first.
    getSchedulerProvider = sb2.a(gh0.a(getAdLoaderProvider, adSpecEventsProvider));
    // Built with new instead of a static a factory, as tg0, sf0 and w21 are, and the same ordering
    // rule holds.
    sessionSettingsProvider = sb2.a(new ro0(getSessionTracker, settingsProvider));
    sessionSettingsOverlayListener = new tg0(viewModule, sessionSettingsProvider);
    cc2 overlayListenersBuilder = ac2.a(1, 0);
    overlayListenersBuilder.a(sessionSettingsOverlayListener);
    overlayListeners = overlayListenersBuilder.c();
    getOverlayProvider = sb2.a(new sf0((ac2) overlayListeners));
    activeViewContextListeners = sb2.a(p10.a(activeViewTrackerProvider, (ec2) bo1.a(), settingsJsonProvider));
    cc2 contextEventListenersBuilder = ac2.a(0, 2);
    contextEventListenersBuilder.b(gz.t(parentComponent));
    contextEventListenersBuilder.b(activeViewContextListeners);
    contextEventListeners = contextEventListenersBuilder.c();
    contextEventsProvider = sb2.a(jf0.a(gz.y(parentComponent), contextEventListeners, settingsProvider));
    // Must come before nativeAdHandlerProvider and getReportingProvider, which both take it.
    requestBundleProvider = sb2.a(y80.a(createRequestBundle, gz.y(parentComponent), fy.j0(parentComponent.m2),
        settingsProvider, fy.M(parentComponent.m2)));
    nativeAdHandlerProvider = sb2.a(d70.a(getNativeAdProvider, gz.y(parentComponent), requestBundleProvider));
    viewRenderListener = ch0.a(viewModule, fy.r0(parentComponent.m2));
    cc2 renderListenersBuilder = ac2.a(1, 1);
    renderListenersBuilder.b(gz.u(parentComponent));
    renderListenersBuilder.a(viewRenderListener);
    renderListeners = renderListenersBuilder.c();
    renderEventsProvider = sb2.a(tc0.a(renderListeners));
    // Reads thirteen inputs, including renderEventsProvider assigned just above, so it has to stay
    // after all of them. h returns its value.
    getReportingProvider = sb2.a(wp0.a(clientConfig, getSessionTracker, gz.v(parentComponent), getAdLoaderProvider,
        gz.w(parentComponent), fy.r0(parentComponent.m2), contextEventsProvider, activeViewTrackerProvider,
        nativeAdHandlerProvider, adSpecProvider, requestBundleProvider, fy.o0(parentComponent.m2), renderEventsProvider));
    // Takes ten inputs, among them getOverlayProvider and swipeProvider, which is why it is the
    // last assignment. m returns its value.
    getOverlayInfo = sb2.a(new w21(clientConfig, getRequestSettings, getSessionTracker, adCacheProvider,
        adEventDispatcherProvider, gz.w(parentComponent), signalsProvider, getAdLoaderProvider, getOverlayProvider,
        swipeProvider));
  }

  /**
   * Builds the same graph as the three-argument constructor. The fourth argument is dropped.
   */
  public AppComponent(gz parent, w50 configurationModule, vo0 viewModule, ey ignored) {
    this(parent, configurationModule, viewModule);
  }

  /**
   * Like c, d, e, h, i, j, l and m, it returns the get() of one provider field that the
   * constructor has already assigned.
   */
  @Override
  public final x90 a() {
    return adSpecProvider.get();
  }

  @Override
  public final da0 b() {
    return getSessionTracker.get();
  }

  @Override
  public final x80 c() {
    return clientConfig.get();
  }

  @Override
  public final p90 d() {
    return getRequestSettings.get();
  }

  @Override
  public final if0 e() {
    return nativeAdEventsProvider.get();
  }

  /**
   * Builds a new b41 on each call from the current provider values. The gz.w value is cast to fd0,
   * and the nine arguments follow the same order as in g.
   */
  @Override
  public final b41 f() {
    return new b41(clientConfig.get(), getRequestSettings.get(), getSessionTracker.get(), adCacheProvider.get(),
        (fd0) gz.w(parentComponent).get(), getAdLoaderProvider.get(), signalsProvider.get(), swipeProvider.get(),
        adEventDispatcherProvider.get());
  }

  /**
   * Same nine arguments in the same order as f; only the created type differs.
   */
  @Override
  public final u31 g() {
    return new u31(clientConfig.get(), getRequestSettings.get(), getSessionTracker.get(), adCacheProvider.get(),
        (fd0) gz.w(parentComponent).get(), getAdLoaderProvider.get(), signalsProvider.get(), swipeProvider.get(),
        adEventDispatcherProvider.get());
  }

  @Override
  public final jp0 h() {
    return getReportingProvider.get();
  }

  @Override
  public final hh0 i() {
    return getSchedulerProvider.get();
  }

  @Override
  public final xa0 j() {
    return getAdLoaderProvider.get();
  }

  /**
   * Assembles a uo0 through yo0.a on every call, with no stored provider. An e50 bundles the
   * request parameters, settings, ad spec, ad cache, request info, an s80 reporter and the shared
   * listener. Context, web view, overlay presenter, view listeners and further providers are then
   * added.
   */
  @Override
  public final uo0 k() {
    wk1 requestParams = a60.b(configurationModule);
    kk1 settings = v50.b(configurationModule);
    x90 adSpec = adSpecProvider.get();
    na0 adCache = adCacheProvider.get();
    fi1 requestInfo = gz.x(parentComponent).m();
    // v50.b(configurationModule) is called separately for the settings, for this reporter and
    // again as the last yo0.a argument; no one result is reused.
    kk1 reporterSettings = v50.b(configurationModule);
    String configurationValue = y50.b(configurationModule);
    xy0 reporterTarget = (xy0) gz.g(parentComponent).get();
    s80 requestReporter = new s80(reporterSettings, configurationValue, reporterTarget);
    sb0 sharedListener = sharedListenerProvider.get();
    e50 adComponents = new e50(requestParams, settings, adSpec, adCache, requestInfo, requestReporter, sharedListener);
    Context context = (Context) gz.y(parentComponent).get();
    tu webView = viewModule.a();
    rh0 overlayPresenter = sg0.a(viewModule);
    // Collects two view listeners, one from requestEventsProvider and one from
    // viewMonitorProvider, and wraps them in a qe0 below.
    ot1 viewListenersBuilder = lt1.t(2);
    viewListenersBuilder.c(ah0.a(viewModule, requestEventsProvider.get()));
    viewListenersBuilder.b(yg0.a(viewModule, viewMonitorProvider.get()));
    lt1 viewListeners = viewListenersBuilder.f();
    return yo0.a(adComponents, context, webView, overlayPresenter, new qe0(viewListeners),
        adEventDispatcherProvider.get(), (ra0) gz.v(parentComponent).get(), sessionStateProvider.get(),
        v50.b(configurationModule), (iq1) fy.Q(parentComponent.m2).get());
  }

  @Override
  public final of0 l() {
    return getOverlayProvider.get();
  }

  @Override
  public final y21 m() {
    return getOverlayInfo.get();
  }

  /**
   * Takes ten values, which adds getOverlayProvider to the values f uses. The order differs from
   * f: the dispatcher is fifth and the gz.w value sixth, so each constructor's own order must be
   * kept.
   */
  @Override
  public final r31 n() {
    return new r31(clientConfig.get(), getRequestSettings.get(), getSessionTracker.get(), adCacheProvider.get(),
        adEventDispatcherProvider.get(), (fd0) gz.w(parentComponent).get(), signalsProvider.get(),
        getAdLoaderProvider.get(), getOverlayProvider.get(), swipeProvider.get());
  }
}
