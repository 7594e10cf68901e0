/*
 * A vb2 whose get makes a new d1 on every call. getInstance returns whatever f1.a() supplies.
 */
package ads.injection;

import ads.injection.d1;
import ads.injection.f1;
import ads.injection.vb2;

public final class ProviderFactory implements vb2 {

    public static ProviderFactory getInstance() {
        return f1.a();
    }

    @Override
    public final Object get() {
        return new d1();
    }
}
