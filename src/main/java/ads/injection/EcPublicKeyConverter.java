/*
 * Converts an n12 key message into an r32. It reads the nested j12 and q12 parts, then builds a
 * java.security ECPublicKey with v32.c from a jz1-mapped parameter and two values read from the
 * key. That key goes into r32 with further mapped parameters and an lz1 wrapper.
 */
package ads.injection;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

import ads.injection.gx1;
import ads.injection.j12;
import ads.injection.jz1;
import ads.injection.lz1;
import ads.injection.n12;
import ads.injection.q12;
import ads.injection.r32;
import ads.injection.v32;

public final class EcPublicKeyConverter extends gx1 {

    public EcPublicKeyConverter(Class input) {
        super(input);
    }

    /**
     * The argument must be an n12. Any other type fails the cast with a ClassCastException before
     * any field is read.
     */
    @Override public final Object a(Object key) throws GeneralSecurityException {
        n12 input = (n12) key;
        j12 keyProto = input.M();
        q12 paramsProto = keyProto.F();

        ECPublicKey publicKey = v32.c(jz1.b(paramsProto.F()),
                input.N().c(), input.O().c());

        lz1 formatProto = new lz1(keyProto.G().F());

        return new r32(publicKey, paramsProto.H().c(), jz1.c(paramsProto.G()),
                jz1.a(keyProto.H()), formatProto);
    }
}
