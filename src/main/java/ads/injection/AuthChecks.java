/*
 * Null-tolerant helpers that create and record tracker entries stamped with the runtime clock's
 * elapsed time; a null tracker yields null or false.
 */
package ads.injection;

import lib.platform.client.services.api.runtime.RuntimeServices;

public final class AuthChecks {
   public static boolean hasPermission(Tracker tracker, TrackerEntry entry, String... labels) {
      // A null tracker or entry, or a disabled tracker, returns false without reading the clock.
      // Otherwise the result of record is returned.
      if (tracker != null && entry != null && tracker.enabled && entry != null) {
         return tracker.record(entry, RuntimeServices.getClock().elapsedTime(), labels);
      } else {
         return false;
      }
   }

   public static TrackerEntry getUserState(Tracker tracker) {
      return tracker == null ? null : tracker.createEntry(RuntimeServices.getClock().elapsedTime());
   }
}
