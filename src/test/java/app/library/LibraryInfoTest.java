/*
 * Builds a component runtime holding one library entry and the LibraryInfo implementation, then
 * checks that the resolved LibraryInfo describes that entry as its name, a slash and its version.
 */
package app.library;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentRuntime;

import java.util.Collections;

import kotlin.KotlinVersion;
import java.util.concurrent.Executors;

import org.junit.Test;

public class LibraryInfoTest {

    @Test
    public void describesTheLibrariesRegisteredInTheComponentRuntime() {
        ComponentRuntime runtime = new ComponentRuntime(Executors.newSingleThreadExecutor(), Collections.emptyList(),
                LibraryComponent.create("kotlin", VersionInfo.getVersionString()),
                LibraryInfoImpl.component());
        // The test passes only if the version string registered above prints the same as
        // KotlinVersion.CURRENT.
        assertEquals("kotlin/" + KotlinVersion.CURRENT, runtime.get(LibraryInfo.class).describe());
    }
}
