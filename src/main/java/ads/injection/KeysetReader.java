/*
 * Loads a serialized keyset that may hold only non-secret keys and returns it wrapped as a
 * ParsedKeyset.
 */
package ads.injection;

import java.security.GeneralSecurityException;
import java.util.Iterator;

@Deprecated
public final class KeysetReader {
   // Parses a keyset and rejects it if any key carries secret material.
   @Deprecated
   public static final ParsedKeyset parsePublicKeyset(byte[] data) throws GeneralSecurityException {
      try {
         // Parsed with an empty extension registry. A parse failure surfaces as a
         // GeneralSecurityException with the message invalid keyset, without the original cause
         // attached.
         KeysetProto keyset = KeysetProto.parseFrom(data, ExtensionRegistry.empty());
         Iterator keys = keyset.getKeys().iterator();

         while(keys.hasNext()) {
            KeysetProto.Key key = (KeysetProto.Key)keys.next();
            // Unknown, symmetric and private asymmetric material each reject the whole keyset, and
            // the first such key ends the loop. Any other material type is accepted.
            if (key.getKeyData().getKeyMaterialType() == KeyDataProto.KeyMaterialType.UNKNOWN_KEYMATERIAL || key.getKeyData().getKeyMaterialType() == KeyDataProto.KeyMaterialType.SYMMETRIC || key.getKeyData().getKeyMaterialType() == KeyDataProto.KeyMaterialType.ASYMMETRIC_PRIVATE) {
               throw new GeneralSecurityException("keyset contains secret key material");
            }
         }

         ParsedKeyset handle = ParsedKeyset.fromKeyset(keyset);
         return handle;
      } catch (ProtoParseException e) {
         throw new GeneralSecurityException("invalid keyset");
      }
   }
}
