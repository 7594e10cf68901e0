/*
 * Logs an exception through Timber and checks Robolectric's captured log: the latest entry under
 * the reporter's tag must carry the very same throwable at error level.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTreeTest {

    @Test
    public void anErrorLoggedThroughTimberReachesTheCrashReporter() {
        IllegalStateException error = new IllegalStateException("boom");
        Timber.e(error);
        List<ShadowLog.LogItem> reported = ShadowLog.getLogsForTag("Crashlytics");
        // The last entry is taken, so any earlier entries under the same tag do not affect the
        // check.
        ShadowLog.LogItem exception = reported.get(reported.size() - 1);
        assertSame(error, exception.throwable);
        assertEquals(Log.ERROR, exception.type);
    }
}
