/*
 * Carries three boolean flags across a Parcel, either copied from a FlagOptions or given directly.
 * CREATOR supplies the creator Android uses to read instances back.
 */
package ads.injection;

import android.os.Parcel;
import android.os.Parcelable;

import lib.platform.client.services.api.FlagOptions;
import lib.platform.client.services.common.support.parcel.ParcelWriter;
import lib.platform.client.services.common.support.parcel.ParcelableBase;

public final class FlagsParcelable extends ParcelableBase {
   public static final Parcelable.Creator<FlagsParcelable> CREATOR = new FlagsParcelableCreator();
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;

   public FlagsParcelable(FlagOptions options) {
      this(options.getFirstFlag(), options.getSecondFlag(), options.getThirdFlag());
   }

   public FlagsParcelable(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // beginObject returns a header position that finishObject needs to close the object. The
      // flags go out under field ids 2, 3 and 4, and reading must use the same ids.
      int header = ParcelWriter.beginObject(parcel);
      ParcelWriter.writeBoolean(parcel, 2, this.firstFlag);
      ParcelWriter.writeBoolean(parcel, 3, this.secondFlag);
      ParcelWriter.writeBoolean(parcel, 4, this.thirdFlag);
      ParcelWriter.finishObject(parcel, header);
   }
}
