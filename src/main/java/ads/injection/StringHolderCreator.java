/*
 * A Parcelable creator that reads one string field from a parcel into a new h. Every field whose
 * id is not 15 is skipped.
 */
package ads.injection;

import android.os.Parcel;
import android.os.Parcelable;

import b.d.b.a.d.q.w.b_2;
import ads.injection.h;

public final class StringHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int header = b_2.y(in);
        String string = null;

        // header serves as the end position, and fields are read while the parcel's position is
        // below it.
        while (in.dataPosition() < header) {
            int field = b_2.r(in);
            switch (b_2.l(field)) {
                default:
                    b_2.x(in, field);
                    break;

                // If id 15 never appears, string stays null and the h gets null. If it repeats,
                // the last value wins.
                case 15:
                    string = b_2.f(in, field);
                    break;
            }
        }

        b_2.k(in, header);
        return new h(string);
    }

    @Override public final Object[] newArray(int size) {
        return new h[size];
    }
}
