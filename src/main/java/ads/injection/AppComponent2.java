/*
 * Builds and holds the ads dependency graph for one component instance. The constructor stores the
 * ads module, the context holder and the clock module, and creates a fresh Subscriptions object.
 * initialize then assigns every provider field in dependency order. Its inputs are those values,
 * the AdModule config and the root component reached through the module. Listener bindings are
 * grouped by listener type into set providers that feed dispatchers such as the router, data
 * source, details fetcher and layout renderer. The overridden getters and the two flow-request
 * builders only call get on these fields, so initialize must finish before any of them runs.
 */
package ads.injection;

import android.view.View;

import java.util.Set;

import lib.platform.client.services.api.events.EventCallback;
import lib.platform.client.services.api.runtime.overlay.OverlayCallback;

import org.json.JSONObject;

public final class AppComponent2 extends AppComponent {
   /**
    * Kept after construction because newFlowRequest, newFlowRequestAlt and getTokenStore read
    * module-level providers through it, not only initialize.
    */
   public final AdsComponent module;
   /**
    * The tracker route listener, tracker adapter listener and overlay callback factories all
    * receive this same instance.
    */
   public final Subscriptions subscriptions;
   /**
    * Read again by getTokenStore, which builds its lock state straight from it with
    * LockStateFactory.provide instead of going through lockProvider.
    */
   public final ContextHolder contextHolder;
   /**
    * Read again by getTokenStore for AdContextFactory.provide. initialize hands the same module to
    * the JSON config, dispatcher, network JSON, pipeline listener, context and encoder factories.
    */
   public final ClockModule clockModule;
   public InjectionProvider<Settings> settingsProvider;
   public InjectionProvider<AdConfig> configProvider;
   public InjectionProvider<JSONObject> jsonConfigProvider;
   public InjectionProvider<ResponseHandler> handlerProvider;
   public InjectionProvider<Dispatcher> dispatcherProvider;
   /**
    * Holds a JSONObject provider built from the dispatcher. The request queue and all three
    * session listener-set factories take it.
    */
   public InjectionProvider<JSONObject> networkExecutorProvider;
   public InjectionProvider<RequestQueue> requestQueueProvider;
   public InjectionProvider<Client> clientProvider;
   public InjectionProvider<ResponseCache> cacheProvider;
   public InjectionProvider<AdSession> sessionProvider;
   public InjectionProvider<Set<ExecutorBinding<RouteListener>>> pageSetProvider;
   /**
    * Left as a raw InjectionProvider. The tracker route listener and the tracker adapter listener
    * are both built from it together with subscriptions.
    */
   public InjectionProvider trackerProvider;
   public InjectionProvider<ExecutorBinding<RouteListener>> listenerProvider;
   public InjectionProvider<Set<ExecutorBinding<RouteListener>>> listenerSetProvider;
   public InjectionProvider<Router> routerProvider;
   public InjectionProvider<Store> storeProvider;
   public InjectionProvider<ExecutorBinding<DataListener>> bundleProvider;
   public InjectionProvider<Connection> connectionProvider;
   public InjectionProvider<Channel> channelProvider;
   public InjectionProvider<SessionRegistry> sessionsProvider;
   public InjectionProvider<View> viewProvider;
   public InjectionProvider<Evaluator> evaluatorProvider;
   public InjectionProvider<ExecutorBinding<DataListener>> bundleProviderAlt;
   public InjectionProvider<Set<ExecutorBinding<DataListener>>> bundleSetProvider;
   public InjectionProvider<DataSource> dataSourceProvider;
   public InjectionProvider<Fetcher> fetcherProvider;
   public InjectionProvider<ExecutorBinding<DetailsListener>> requestProvider;
   public InjectionProvider<ExecutorBinding<DetailsListener>> requestProviderAlt;
   public InjectionProvider<ExecutorBinding<DetailsListener>> requestProviderThird;
   public InjectionProvider<Set<ExecutorBinding<DetailsListener>>> fetcherSetProvider;
   public InjectionProvider<DetailsFetcher> detailsProvider;
   public InjectionProvider<Set<ExecutorBinding<LayoutListener>>> interceptorSetProvider;
   public InjectionProvider<ExecutorBinding<LayoutListener>> interceptorProvider;
   public InjectionProvider<ExecutorBinding<LayoutListener>> interceptorProviderAlt;
   public InjectionProvider<ExecutorBinding<QueueListener>> listenerBundleProvider;
   public InjectionProvider<Timestamp> timestampProvider;
   public InjectionProvider<ExecutorBinding<QueueListener>> listenerBundleProviderAlt;
   public InjectionProvider<Set<ExecutorBinding<QueueListener>>> listenerBundleSetProvider;
   public InjectionProvider<ListenerQueue> queueProvider;
   public InjectionProvider<ExecutorBinding<LayoutListener>> observerProvider;
   public InjectionProvider<ExecutorBinding<LayoutListener>> rendererProvider;
   public InjectionProvider<LockState> lockProvider;
   public InjectionProvider<Pipeline> pipelineProvider;
   public InjectionProvider<ExecutorBinding<LayoutListener>> tokenProvider;
   public InjectionProvider<Set<ExecutorBinding<LayoutListener>>> tokenSetProvider;
   public InjectionProvider<LayoutRenderer> layoutProvider;
   public InjectionProvider<AnalysisSource> analyzerProvider;
   public InjectionProvider<ExecutorBinding<AnalysisListener>> resolverProvider;
   public InjectionProvider<Set<ExecutorBinding<AnalysisListener>>> resolverSetProvider;
   public InjectionProvider<Analyzer> analyzerFactoryProvider;
   public InjectionProvider<ExecutorBinding<AdapterListener>> loaderProvider;
   public InjectionProvider<ExecutorBinding<AdapterListener>> loaderProviderAlt;
   public InjectionProvider<Set<ExecutorBinding<AdapterListener>>> loaderSetProvider;
   public InjectionProvider<AdapterDispatcher> adapterProvider;
   public InjectionProvider<AdapterSource> adapterSourceProvider;
   public InjectionProvider<ExecutorBinding<OverlayCallback>> callbackProvider;
   public InjectionProvider<Set<ExecutorBinding<OverlayCallback>>> callbackSetProvider;
   public InjectionProvider<CallbackDispatcher> schemaProvider;
   public InjectionProvider<Set<ExecutorBinding<EventCallback>>> schemaSetProvider;
   public InjectionProvider<Validator> validatorProvider;
   public InjectionProvider<ExecutorBinding<HandlerListener>> handlerBundleProvider;
   public InjectionProvider<Set<ExecutorBinding<HandlerListener>>> handlerSetProvider;
   public InjectionProvider<HandlerDispatcher> dispatcherFactoryProvider;
   public InjectionProvider<ExecutorBinding<PollListener>> emitterProvider;
   public InjectionProvider<ExecutorBinding<PollListener>> emitterProviderAlt;
   public InjectionProvider<Set<ExecutorBinding<PollListener>>> emitterSetProvider;
   public InjectionProvider<Poller> pollerProvider;
   public InjectionProvider<ExecutorBinding<ControlListener>> watcherProvider;
   public InjectionProvider<Set<ExecutorBinding<ControlListener>>> watcherSetProvider;
   public InjectionProvider<Controller> controllerProvider;
   public InjectionProvider<String> keyProvider;
   public InjectionProvider<Signer> signerProvider;
   public InjectionProvider<AdReader> readerProvider;
   public InjectionProvider<AdContext> contextProvider;
   public InjectionProvider<DataSink> sinkProvider;
   public InjectionProvider<Set<ExecutorBinding<EventListener>>> eventSetProvider;
   public InjectionProvider<Set<ExecutorBinding<EventListener>>> eventSetProviderAlt;
   public InjectionProvider<Credentials> credentialProvider;
   public InjectionProvider<Parser> parserProvider;
   public InjectionProvider<Encoder> encoderProvider;
   /**
    * A second RequestQueue provider, built only from SDK info and the shared provider source and
    * separate from requestQueueProvider. Only cacheFactoryProvider uses it.
    */
   public InjectionProvider<RequestQueue> decoderProvider;
   public InjectionProvider<CacheStore> cacheFactoryProvider;
   public InjectionProvider<Refresher> refresherProvider;
   public InjectionProvider<Mapper> mapperProvider;
   public InjectionProvider<Producer> producerProvider;
   public InjectionProvider<ProducerHolder> producerProviderAlt;
   public InjectionProvider<AdBuilder> builderProvider;
   /**
    * Starts as an empty DeferredProvider and gets its delegate only at the end of initialize.
    * Several providers can therefore hold it before AdHolder's own factory exists.
    */
   public InjectionProvider<AdHolder> holderProvider;
   public InjectionProvider<Reporter> reporterProvider;
   public InjectionProvider<StatusReporter> reporterProviderAlt;
   public InjectionProvider<ErrorReporter> reporterProviderThird;
   public InjectionProvider<Notifier> notifierProvider;
   public InjectionProvider<AdFormatter> formatterProvider;
   public InjectionProvider<Auditor> auditorProvider;
   public InjectionProvider<AdStorage> storageProvider;
   /**
    * Built by ThrottleFactory from the configuration and config providers and consumed only by
    * limiterProvider.
    */
   public InjectionProvider<Credentials> throttleProvider;
   public InjectionProvider<Limiter> limiterProvider;

   public AppComponent2(AdsComponent module1, AdModule config, ContextHolder contextHolder1, ClockModule clockModule1) {
      // Must be assigned before initialize runs, since initialize reads this.subscriptions when
      // wiring three factories. The other inputs reach initialize as arguments.
      this.subscriptions = new Subscriptions();
      this.module = module1;
      this.contextHolder = contextHolder1;
      this.clockModule = clockModule1;
      this.initialize(module1, config, contextHolder1, clockModule1);
   }

   // Wires the provider graph; the holder provider is bound last because its dependencies refer back to it.
   private void initialize(AdsComponent module1, AdModule config, ContextHolder contextHolder1, ClockModule clockModule1) {
      // Each statement reads fields assigned above it, so every provider must be created after
      // everything it receives. Moving a line up would pass a still-null field into a factory.
      // Providers wrapped in ProviderFactory.memoize and plain factories are mixed throughout, so
      // whether two gets share an object depends on that wrapping, not on the type.
      this.settingsProvider = ProviderFactory.memoize(SettingsFactory.create(RootComponent.settingsSourceProvider(module1.rootComponent)));
      // configProvider, connectionProvider, channelProvider and keyProvider all come from the
      // AdModule config. configProvider is passed to most of the graph below.
      this.configProvider = AdConfigFactory.create(config);
      this.jsonConfigProvider = new JsonConfigFactory(clockModule1);
      // First chain of the graph: config and JSON config feed the response handler, the handler
      // feeds the dispatcher, and the dispatcher feeds the network JSON provider used by the
      // request queue.
      this.handlerProvider = ProviderFactory.memoize(new ResponseHandlerFactory(this.configProvider, this.jsonConfigProvider));
      this.dispatcherProvider = new DispatcherFactory(clockModule1, this.handlerProvider);
      this.networkExecutorProvider = ProviderFactory.memoize(new NetworkJsonFactory(clockModule1, this.dispatcherProvider));
      this.requestQueueProvider = ProviderFactory.memoize(RequestQueueFactory.create(this.configProvider, RootComponent.sdkInfoProvider(module1.rootComponent), this.networkExecutorProvider, SharedProviderSource.instance()));
      // The client and the response cache share the one request queue provider, and both then
      // become inputs to the ad session.
      this.clientProvider = ProviderFactory.memoize(ClientFactory.create(AdsComponent.applicationContextProvider(module1), this.requestQueueProvider));
      this.cacheProvider = ProviderFactory.memoize(ResponseCacheFactory.create(this.requestQueueProvider, this.settingsProvider, AuxiliaryProviderSource.instance()));
      this.sessionProvider = ProviderFactory.memoize(AdSessionFactory.create(this.settingsProvider, this.clientProvider, RootComponent.workExecutorProvider(module1.rootComponent), this.cacheProvider, RootComponent.clockProvider(module1.rootComponent)));
      // The session provider is turned into listener sets three times: route listeners here,
      // layout and event listeners further down. Each time it is paired with the callback executor
      // and the network JSON provider.
      this.pageSetProvider = ProviderFactory.memoize(SessionRouteListenersFactory.create(this.sessionProvider, CallbackExecutorSource.instance(), this.networkExecutorProvider));
      this.trackerProvider = ProviderFactory.memoize(TrackerFactory.create(AdsComponent.configurationProvider(module1), this.configProvider, RootComponent.trackerConfigProvider(module1.rootComponent)));
      this.listenerProvider = ProviderFactory.memoize(TrackerRouteListenerFactory.create(this.subscriptions, this.trackerProvider));
      // In every SetProvider builder here, the first argument equals the number of addProvider
      // calls that follow and the second the number of addCollectionProvider calls. This one has
      // one single listener and three collections. Keep both counts in step when adding or
      // removing a binding.
      SetProviderBuilder routeListeners = SetProvider.builder(1, 3);
      routeListeners.addCollectionProvider(AdsComponent.baseRouteListenersProvider(module1));
      routeListeners.addCollectionProvider(AdsComponent.extraRouteListenersProvider(module1));
      routeListeners.addCollectionProvider(this.pageSetProvider);
      routeListeners.addProvider(this.listenerProvider);
      this.listenerSetProvider = routeListeners.build();
      // The router receives the merged route set: two module collections, the session set and the
      // tracker listener.
      this.routerProvider = ProviderFactory.memoize(RouterFactory.create(this.listenerSetProvider));
      // One store instance backs five listener bindings: data, details, layout, queue and poll.
      // Each of them runs on the root work executor rather than the callback executor.
      this.storeProvider = ProviderFactory.memoize(StoreFactory.create());
      this.bundleProvider = ProviderFactory.memoize(StoreDataListenerFactory.create(this.storeProvider, RootComponent.workExecutorProvider(module1.rootComponent)));
      this.connectionProvider = ConnectionFactory.create(config);
      this.channelProvider = ChannelFactory.create(config);
      // The session registry combines root connection config, module session config, config and
      // the channel. The evaluator is its only consumer.
      this.sessionsProvider = ProviderFactory.memoize(SessionRegistryFactory.create(RootComponent.connectionConfigProvider(module1.rootComponent), AdsComponent.sessionConfigProvider(module1), this.configProvider, this.channelProvider));
      this.viewProvider = ViewFactory.create(contextHolder1);
      // The evaluator takes eleven inputs from the root component, the module and this component.
      // Five listener bindings wrap it later (data, details, layout, adapter and poll), each with
      // the callback executor.
      this.evaluatorProvider = ProviderFactory.memoize(EvaluatorFactory.create(AdsComponent.applicationContextProvider(module1), CallbackExecutorSource.instance(), RootComponent.evaluatorConfigProvider(module1.rootComponent), this.connectionProvider, this.configProvider, AdsComponent.evaluatorStateProvider(module1), this.sessionsProvider, this.viewProvider, RootComponent.layoutConfigProvider(module1.rootComponent), AdsComponent.evaluatorSettingsProvider(module1), RootComponent.evaluatorOptionsProvider(module1.rootComponent)));
      this.bundleProviderAlt = EvaluatorDataListenerFactory.create(this.evaluatorProvider, CallbackExecutorSource.instance());
      // Three single data listeners (the module one, the store binding and the evaluator binding)
      // plus two module collections.
      SetProviderBuilder dataListeners = SetProvider.builder(3, 2);
      dataListeners.addProvider(AdsComponent.dataListenerProvider(module1));
      dataListeners.addCollectionProvider(AdsComponent.baseDataListenersProvider(module1));
      dataListeners.addCollectionProvider(AdsComponent.extraDataListenersProvider(module1));
      dataListeners.addProvider(this.bundleProvider);
      dataListeners.addProvider(this.bundleProviderAlt);
      this.bundleSetProvider = dataListeners.build();
      this.dataSourceProvider = ProviderFactory.memoize(DataSourceFactory.create(this.bundleSetProvider));
      // The fetcher is wrapped by four listener bindings: details, layout, handler and control,
      // each paired with the callback executor.
      this.fetcherProvider = ProviderFactory.memoize(FetcherFactory.create(AdsComponent.applicationContextProvider(module1), RootComponent.fetcherConfigProvider(module1.rootComponent), RootComponent.fetcherOptionsProvider(module1.rootComponent), this.connectionProvider, this.configProvider, RootComponent.connectionConfigProvider(module1.rootComponent)));
      this.requestProvider = ProviderFactory.memoize(FetcherDetailsListenerFactory.create(this.fetcherProvider, CallbackExecutorSource.instance()));
      this.requestProviderAlt = ProviderFactory.memoize(StoreDetailsListenerFactory.create(this.storeProvider, RootComponent.workExecutorProvider(module1.rootComponent)));
      this.requestProviderThird = EvaluatorDetailsListenerFactory.create(this.evaluatorProvider, CallbackExecutorSource.instance());
      // Five single details listeners: two from the module plus the fetcher, store and evaluator
      // bindings, and two module collections.
      SetProviderBuilder detailsListeners = SetProvider.builder(5, 2);
      detailsListeners.addProvider(AdsComponent.baseDetailsListenerProvider(module1));
      detailsListeners.addProvider(AdsComponent.extraDetailsListenerProvider(module1));
      detailsListeners.addCollectionProvider(AdsComponent.baseDetailsListenersProvider(module1));
      detailsListeners.addCollectionProvider(AdsComponent.extraDetailsListenersProvider(module1));
      detailsListeners.addProvider(this.requestProvider);
      detailsListeners.addProvider(this.requestProviderAlt);
      detailsListeners.addProvider(this.requestProviderThird);
      this.fetcherSetProvider = detailsListeners.build();
      this.detailsProvider = ProviderFactory.memoize(DetailsFetcherFactory.create(this.fetcherSetProvider));
      this.interceptorSetProvider = ProviderFactory.memoize(SessionLayoutListenersFactory.create(this.sessionProvider, CallbackExecutorSource.instance(), this.networkExecutorProvider));
      this.interceptorProvider = ProviderFactory.memoize(FetcherLayoutListenerFactory.create(this.fetcherProvider, CallbackExecutorSource.instance()));
      this.interceptorProviderAlt = ProviderFactory.memoize(StoreLayoutListenerFactory.create(this.storeProvider, RootComponent.workExecutorProvider(module1.rootComponent)));
      this.listenerBundleProvider = ProviderFactory.memoize(StoreQueueListenerFactory.create(this.storeProvider, RootComponent.workExecutorProvider(module1.rootComponent)));
      this.timestampProvider = ProviderFactory.memoize(TimestampFactory.create());
      // The same timestamp provider is also passed straight into AdHolder at the end of
      // initialize.
      this.listenerBundleProviderAlt = TimestampQueueListenerFactory.create(this.timestampProvider, CallbackExecutorSource.instance());
      // One module collection plus the store and timestamp queue listeners.
      SetProviderBuilder queueListeners = SetProvider.builder(2, 1);
      queueListeners.addCollectionProvider(AdsComponent.queueListenersProvider(module1));
      queueListeners.addProvider(this.listenerBundleProvider);
      queueListeners.addProvider(this.listenerBundleProviderAlt);
      this.listenerBundleSetProvider = queueListeners.build();
      // The listener queue is built from the queue listener set and config. It is then wrapped as
      // a layout listener just below, so it must exist before the layout set is assembled.
      this.queueProvider = ProviderFactory.memoize(ListenerQueueFactory.create(this.listenerBundleSetProvider, this.configProvider));
      this.observerProvider = QueueLayoutListenerFactory.create(this.queueProvider, CallbackExecutorSource.instance());
      this.rendererProvider = EvaluatorLayoutListenerFactory.create(this.evaluatorProvider, CallbackExecutorSource.instance());
      // Lock state comes from the context holder. It is passed on to the pipeline, parser,
      // producer, builder, the three reporters, notifier, formatter and AdHolder.
      this.lockProvider = LockStateFactory.create(contextHolder1);
      this.pipelineProvider = ProviderFactory.memoize(new PipelineFactory(this.lockProvider, this.dispatcherProvider));
      this.tokenProvider = new PipelineLayoutListenerFactory(clockModule1, this.pipelineProvider);
      // Seven single layout listeners and three collections. The session, fetcher, store, queue,
      // evaluator and pipeline contributions all reach the layout renderer through this set.
      SetProviderBuilder layoutListeners = SetProvider.builder(7, 3);
      layoutListeners.addProvider(AdsComponent.baseLayoutListenerProvider(module1));
      layoutListeners.addProvider(AdsComponent.extraLayoutListenerProvider(module1));
      layoutListeners.addCollectionProvider(AdsComponent.baseLayoutListenersProvider(module1));
      layoutListeners.addCollectionProvider(AdsComponent.extraLayoutListenersProvider(module1));
      layoutListeners.addCollectionProvider(this.interceptorSetProvider);
      layoutListeners.addProvider(this.interceptorProvider);
      layoutListeners.addProvider(this.interceptorProviderAlt);
      layoutListeners.addProvider(this.observerProvider);
      layoutListeners.addProvider(this.rendererProvider);
      layoutListeners.addProvider(this.tokenProvider);
      this.tokenSetProvider = layoutListeners.build();
      this.layoutProvider = ProviderFactory.memoize(LayoutRendererFactory.create(this.tokenSetProvider));
      // The analysis source reads config and module session config. Its listener binding plus the
      // module's analysis collection form the analyzer's set.
      this.analyzerProvider = ProviderFactory.memoize(AnalysisSourceFactory.create(this.configProvider, AdsComponent.sessionConfigProvider(module1)));
      this.resolverProvider = AnalysisListenerFactory.create(this.analyzerProvider, CallbackExecutorSource.instance());
      SetProviderBuilder analysisListeners = SetProvider.builder(1, 1);
      analysisListeners.addCollectionProvider(AdsComponent.analysisListenersProvider(module1));
      analysisListeners.addProvider(this.resolverProvider);
      this.resolverSetProvider = analysisListeners.build();
      this.analyzerFactoryProvider = ProviderFactory.memoize(AnalyzerFactory.create(this.resolverSetProvider));
      this.loaderProvider = ProviderFactory.memoize(TrackerAdapterListenerFactory.create(this.subscriptions, this.trackerProvider));
      this.loaderProviderAlt = EvaluatorAdapterListenerFactory.create(this.evaluatorProvider, CallbackExecutorSource.instance());
      // Six single adapter listeners (base, extra, shared and custom from the module, plus the
      // tracker and evaluator bindings) and three module collections.
      SetProviderBuilder adapterListeners = SetProvider.builder(6, 3);
      adapterListeners.addProvider(AdsComponent.baseAdapterListenerProvider(module1));
      adapterListeners.addProvider(AdsComponent.extraAdapterListenerProvider(module1));
      adapterListeners.addProvider(AdsComponent.sharedAdapterListenerProvider(module1));
      adapterListeners.addCollectionProvider(AdsComponent.baseAdapterListenersProvider(module1));
      adapterListeners.addCollectionProvider(AdsComponent.extraAdapterListenersProvider(module1));
      adapterListeners.addCollectionProvider(AdsComponent.sharedAdapterListenersProvider(module1));
      adapterListeners.addProvider(AdsComponent.customAdapterListenerProvider(module1));
      adapterListeners.addProvider(this.loaderProvider);
      adapterListeners.addProvider(this.loaderProviderAlt);
      this.loaderSetProvider = adapterListeners.build();
      this.adapterProvider = ProviderFactory.memoize(AdapterDispatcherFactory.create(this.loaderSetProvider));
      // The adapter source is built on the data source, and the overlay callback wraps it together
      // with subscriptions.
      this.adapterSourceProvider = ProviderFactory.memoize(AdapterSourceFactory.create(this.dataSourceProvider));
      this.callbackProvider = OverlayCallbackFactory.create(this.subscriptions, this.adapterSourceProvider);
      SetProviderBuilder overlayCallbacks = SetProvider.builder(1, 1);
      overlayCallbacks.addCollectionProvider(AdsComponent.overlayCallbacksProvider(module1));
      overlayCallbacks.addProvider(this.callbackProvider);
      this.callbackSetProvider = overlayCallbacks.build();
      this.schemaProvider = ProviderFactory.memoize(CallbackDispatcherFactory.create(this.callbackSetProvider));
      // Event callbacks have no single providers, only the module collection, and the validator is
      // built from that set alone.
      SetProviderBuilder eventCallbacks = SetProvider.builder(0, 1);
      eventCallbacks.addCollectionProvider(AdsComponent.eventCallbacksProvider(module1));
      this.schemaSetProvider = eventCallbacks.build();
      this.validatorProvider = ProviderFactory.memoize(ValidatorFactory.create(this.schemaSetProvider));
      this.handlerBundleProvider = ProviderFactory.memoize(FetcherHandlerListenerFactory.create(this.fetcherProvider, CallbackExecutorSource.instance()));
      // The handler set and the control set below each hold exactly one fetcher binding and no
      // module contributions.
      SetProviderBuilder handlerListeners = SetProvider.builder(1, 0);
      handlerListeners.addProvider(this.handlerBundleProvider);
      this.handlerSetProvider = handlerListeners.build();
      this.dispatcherFactoryProvider = ProviderFactory.memoize(HandlerDispatcherFactory.create(this.handlerSetProvider));
      this.emitterProvider = ProviderFactory.memoize(StorePollListenerFactory.create(this.storeProvider, RootComponent.workExecutorProvider(module1.rootComponent)));
      this.emitterProviderAlt = EvaluatorPollListenerFactory.create(this.evaluatorProvider, CallbackExecutorSource.instance());
      SetProviderBuilder pollListeners = SetProvider.builder(2, 1);
      pollListeners.addCollectionProvider(AdsComponent.pollListenersProvider(module1));
      pollListeners.addProvider(this.emitterProvider);
      pollListeners.addProvider(this.emitterProviderAlt);
      this.emitterSetProvider = pollListeners.build();
      // The poller is not memoized. The controller receives the poller provider, the control
      // listener set and the callback executor.
      this.pollerProvider = PollerFactory.create(this.emitterSetProvider);
      this.watcherProvider = ProviderFactory.memoize(FetcherControlListenerFactory.create(this.fetcherProvider, CallbackExecutorSource.instance()));
      SetProviderBuilder controlListeners = SetProvider.builder(1, 0);
      controlListeners.addProvider(this.watcherProvider);
      this.watcherSetProvider = controlListeners.build();
      this.controllerProvider = ProviderFactory.memoize(ControllerFactory.create(this.pollerProvider, this.watcherSetProvider, CallbackExecutorSource.instance()));
      // Key, signer and reader make up the ad reading path. The reader also takes the router,
      // adapter dispatcher and store, and it is passed only into AdHolder.
      this.keyProvider = AdKeyFactory.create(config);
      this.signerProvider = SignerFactory.create(this.configProvider, this.keyProvider, AdsComponent.signerConfigProvider(module1));
      this.readerProvider = AdReaderFactory.create(this.connectionProvider, this.configProvider, this.routerProvider, this.adapterProvider, AdsComponent.readerConfigProvider(module1), this.signerProvider, this.storeProvider);
      this.contextProvider = new AdContextFactory(clockModule1);
      this.sinkProvider = ProviderFactory.memoize(new DataSinkFactory(this.contextProvider, RootComponent.clockProvider(module1.rootComponent)));
      // Session event listeners are merged with the module's event collection. The credentials
      // provider then consumes the merged set.
      this.eventSetProvider = ProviderFactory.memoize(SessionEventListenersFactory.create(this.sessionProvider, CallbackExecutorSource.instance(), this.networkExecutorProvider));
      SetProviderBuilder eventListeners = SetProvider.builder(0, 2);
      eventListeners.addCollectionProvider(AdsComponent.eventListenersProvider(module1));
      eventListeners.addCollectionProvider(this.eventSetProvider);
      this.eventSetProviderAlt = eventListeners.build();
      this.credentialProvider = ProviderFactory.memoize(CredentialsFactory.create(AdsComponent.configurationProvider(module1), this.eventSetProviderAlt, this.configProvider));
      // The parser depends on the layout renderer, details fetcher, session, sink and credentials,
      // so it can only be created after all of them. The encoder just below wraps it.
      this.parserProvider = ProviderFactory.memoize(new ParserFactory(AdsComponent.configurationProvider(module1), AdsComponent.parserConfigProvider(module1), this.jsonConfigProvider, this.contextProvider, this.lockProvider, RootComponent.layoutConfigProvider(module1.rootComponent), this.layoutProvider, this.detailsProvider, this.configProvider, RootComponent.sdkInfoProvider(module1.rootComponent), AdsComponent.requestConfigProvider(module1), this.sessionProvider, this.sinkProvider, RootComponent.clockProvider(module1.rootComponent), this.credentialProvider, AdsComponent.sessionConfigProvider(module1)));
      this.encoderProvider = new EncoderFactory(clockModule1, this.parserProvider);
      // The cache store built from this queue is shared by the refresher and the limiter.
      this.decoderProvider = ProviderFactory.memoize(new SharedRequestQueueFactory(RootComponent.sdkInfoProvider(module1.rootComponent), SharedProviderSource.instance()));
      this.cacheFactoryProvider = ProviderFactory.memoize(new CacheStoreFactory(this.decoderProvider, RootComponent.workExecutorProvider(module1.rootComponent), AdsComponent.configurationProvider(module1), RootComponent.clockProvider(module1.rootComponent)));
      this.refresherProvider = new RefresherFactory(AdsComponent.refreshConfigProvider(module1), this.contextProvider, this.cacheFactoryProvider, this.encoderProvider);
      this.mapperProvider = new MapperFactory(AdsComponent.refreshConfigProvider(module1), this.contextProvider);
      // producerProviderAlt wraps the producer and is handed to both the ad builder and AdHolder.
      this.producerProvider = ProducerFactory.create(this.lockProvider);
      this.producerProviderAlt = ProviderFactory.memoize(ProducerHolderFactory.create(this.producerProvider));
      this.builderProvider = AdBuilderFactory.create(AdsComponent.builderConfigProvider(module1), AdsComponent.requestConfigProvider(module1), this.dispatcherProvider, this.lockProvider, this.refresherProvider, this.mapperProvider, RootComponent.workExecutorProvider(module1.rootComponent), CallbackExecutorSource.instance(), this.producerProviderAlt);
      // The reporters, notifier and formatter below all take this provider, while AdHolder's
      // factory needs those same providers. The cycle is closed by setDelegate afterwards, so
      // holderProvider is only usable once setDelegate has run.
      this.holderProvider = new DeferredProvider<>();
      this.reporterProvider = ProviderFactory.memoize(ReporterFactory.create(this.keyProvider, this.holderProvider, this.lockProvider));
      this.reporterProviderAlt = ProviderFactory.memoize(StatusReporterFactory.create(this.keyProvider, this.holderProvider, this.lockProvider));
      this.reporterProviderThird = ProviderFactory.memoize(ErrorReporterFactory.create(this.keyProvider, this.holderProvider, this.lockProvider));
      this.notifierProvider = ProviderFactory.memoize(NotifierFactory.create(this.holderProvider, this.lockProvider));
      this.formatterProvider = ProviderFactory.memoize(AdFormatterFactory.create(AdsComponent.applicationContextProvider(module1), this.lockProvider, this.builderProvider, this.holderProvider));
      this.auditorProvider = AuditorFactory.create(contextHolder1, AdsComponent.applicationContextProvider(module1), AdsComponent.requestConfigProvider(module1));
      // AdHolder takes eighteen inputs, among them the reader, builder, encoder, the three
      // reporters, notifier, formatter, auditor, producer holder and timestamp provider.
      DeferredProvider.setDelegate(this.holderProvider, ProviderFactory.memoize(AdHolderFactory.create(this.readerProvider, RootComponent.workExecutorProvider(module1.rootComponent), this.lockProvider, this.encoderProvider, this.builderProvider, this.dispatcherProvider, AdsComponent.parserConfigProvider(module1), this.reporterProvider, this.reporterProviderAlt, this.reporterProviderThird, this.notifierProvider, this.formatterProvider, this.auditorProvider, RootComponent.layoutConfigProvider(module1.rootComponent), RootComponent.sdkInfoProvider(module1.rootComponent), AdsComponent.applicationContextProvider(module1), this.producerProviderAlt, this.timestampProvider)));
      // Storage combines the details fetcher, data source, callback dispatcher, module flow
      // callback, config and channel.
      this.storageProvider = ProviderFactory.memoize(new AdStorageFactory(this.detailsProvider, this.dataSourceProvider, AdsComponent.storageConfigProvider(module1), this.schemaProvider, AdsComponent.flowCallbackProvider(module1), this.configProvider, this.channelProvider));
      this.throttleProvider = ProviderFactory.memoize(new ThrottleFactory(AdsComponent.configurationProvider(module1), this.configProvider));
      // The limiter pairs the root work executor with the shared cache store and the throttle
      // provider.
      this.limiterProvider = ProviderFactory.memoize(new LimiterFactory(RootComponent.workExecutorProvider(module1.rootComponent), this.cacheFactoryProvider, this.throttleProvider));
   }

   @Override
   public final Router getRouter() {
      return this.routerProvider.get();
   }

   @Override
   public final DataSource getDataSource() {
      return this.dataSourceProvider.get();
   }

   @Override
   public final DetailsFetcher getDetailsFetcher() {
      return this.detailsProvider.get();
   }

   @Override
   public final LayoutRenderer getLayoutRenderer() {
      return this.layoutProvider.get();
   }

   @Override
   public final Analyzer getAnalyzer() {
      return this.analyzerFactoryProvider.get();
   }

   /**
    * Resolves nine dependencies on every call and wraps them in a new FlowRequest. The flow
    * callback is fetched from the module provider and cast, since it has no field here.
    */
   @Override
   public final FlowRequest newFlowRequest() {
      DetailsFetcher details = this.detailsProvider.get();
      LayoutRenderer layout = this.layoutProvider.get();
      DataSource dataSource = this.dataSourceProvider.get();
      AdapterDispatcher adapter = this.adapterProvider.get();
      FlowCallback flowCallback = (FlowCallback)AdsComponent.flowCallbackProvider(this.module).get();
      CallbackDispatcher schema = this.schemaProvider.get();
      Validator validator = this.validatorProvider.get();
      return new FlowRequest(details, layout, dataSource, adapter, flowCallback, schema, validator, this.dispatcherFactoryProvider.get(), this.controllerProvider.get());
   }

   /**
    * Takes the same nine inputs in the same order as newFlowRequest but packages them as a
    * FlowRequestVariant. Keep the two argument lists in step.
    */
   @Override
   public final FlowRequestVariant newFlowRequestAlt() {
      return new FlowRequestVariant(this.detailsProvider.get(), this.layoutProvider.get(), this.dataSourceProvider.get(), this.adapterProvider.get(), (FlowCallback)AdsComponent.flowCallbackProvider(this.module).get(), this.schemaProvider.get(), this.validatorProvider.get(), this.dispatcherFactoryProvider.get(), this.controllerProvider.get());
   }

   /**
    * Resolves AdHolder through the deferred provider, so it depends on initialize having set its
    * delegate.
    */
   @Override
   public final AdHolder getTimestampQueue() {
      return this.holderProvider.get();
   }

   /**
    * Builds a new TokenStore on each call. The context source, lock state and ad context come from
    * the factories' static provide methods using the stored module, context holder and clock
    * module, not from the provider fields. Only the formatter is passed as a provider, through
    * ProviderFactory.lazy.
    */
   @Override
   public final TokenStore getTokenStore() {
      return new TokenStore(ContextSourceFactory.provide(AdsComponent.contextModuleProvider(this.module)), LockStateFactory.provide(this.contextHolder), AdContextFactory.provide(this.clockModule), ProviderFactory.lazy(this.formatterProvider));
   }

   @Override
   public final AdStorage getEventSink() {
      return this.storageProvider.get();
   }

   @Override
   public final Limiter getEventSinkAlt() {
      return this.limiterProvider.get();
   }

   /**
    * Delegates to the main constructor. The marker argument is ignored and only selects this
    * overload.
    */
   public AppComponent2(AdsComponent module1, AdModule config, ContextHolder contextHolder1, ClockModule clockModule1, AccessMarker marker) {
      this(module1, config, contextHolder1, clockModule1);
   }
}
