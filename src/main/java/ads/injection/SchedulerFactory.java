/*
 * Provider that pairs a Worker with an Executor in an ExecutorBinding, pulling each from its own
 * provider.
 */
package ads.injection;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements DependencyProvider {
   public final InjectionProvider<Worker> workerProvider;
   public final InjectionProvider<Executor> executorProvider;

   public SchedulerFactory(InjectionProvider<Worker> provider1, InjectionProvider<Executor> provider2) {
      this.workerProvider = provider1;
      this.executorProvider = provider2;
   }

   public static SchedulerFactory create(InjectionProvider<Worker> provider1, InjectionProvider<Executor> provider2) {
      return new SchedulerFactory(provider1, provider2);
   }

   @Override
   public final Object get() {
      // Both providers are resolved on every get, and a new binding is built each time with the
      // worker first and the executor second.
      Worker worker = this.workerProvider.get();
      Executor executor = this.executorProvider.get();
      ExecutorBinding binding = new ExecutorBinding<>(worker, executor);
      Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
      return binding;
   }
}
