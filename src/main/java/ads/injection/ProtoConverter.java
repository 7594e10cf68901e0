/*
 * Turns a KeyMessage into a KeyPrimitive holding the key value's bytes; any other input type fails
 * the cast.
 */
package ads.injection;

public final class ProtoConverter extends KeyConverter {
   public ProtoConverter(Class type) {
      super(type);
   }

   @Override
   public final Object convert(Object value) {
      KeyMessage key = (KeyMessage) value;
      return new KeyPrimitive(key.getKeyValue().toBytes());
   }
}
