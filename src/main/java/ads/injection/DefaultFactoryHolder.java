/*
 * Holds one d00 created at class load, and defaultFactory() returns that same instance on every
 * call.
 */
package ads.injection;

import ads.injection.d00;

public final class DefaultFactoryHolder {

    public static final d00 defaultFactory = new d00();

    public static d00 defaultFactory() {
        return defaultFactory;
    }
}
