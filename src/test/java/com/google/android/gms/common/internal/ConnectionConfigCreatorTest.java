/*
 * Checks how ConnectionConfigCreator reads a safe-parcel. written() lays out one object with four
 * known fields and one unknown field. The first test checks that each value lands in the resulting
 * zzc, and the second corrupts the object's recorded length so that parsing must fail. Robolectric
 * supplies working Parcel and Bundle classes.
 */
package com.google.android.gms.common.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ConnectionConfigCreatorTest {

    private final ConnectionConfigCreator creator = new ConnectionConfigCreator();

    private static Parcel written() {
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        ConnectionTelemetryConfiguration configuration = new ConnectionTelemetryConfiguration(
                new RootTelemetryConfiguration(3, true, false, 10, 20), true, false, new int[] {7}, 42);
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader reserves room for the object's length, which finishObjectHeader fills
        // in once every field is written; field 99 is unknown to the creator, so reading must step
        // over it.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, bundle, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, new Feature[] {new Feature("feature", 5L)}, 0, false);
        SafeParcelWriter.writeInt(parcel, 3, 9);
        SafeParcelWriter.writeParcelable(parcel, 4, configuration, 0, false);
        SafeParcelWriter.writeInt(parcel, 99, 1);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Rewinds so the creator starts reading at the header.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void readsEveryKnownFieldAndSkipsUnknownOnes() throws Exception {
        zzc info = (zzc) creator.createFromParcel(written());
        assertEquals("value", info.zza.getString("key"));
        assertEquals("feature", info.zzb[0].getName());
        assertEquals(5L, info.zzb[0].getVersion());
        // zzd is private, so it is read by reflection.
        Field count = zzc.class.getDeclaredField("zzd");
        count.setAccessible(true);
        assertEquals(9, count.getInt(info));
        assertEquals(42, info.zzc.getMaxMethodInvocationsLogged());
        assertEquals(3, info.zzc.getRootTelemetryConfiguration().getVersion());
        assertEquals(4, creator.newArray(4).length);
        // Even an empty array must have zzc as its element type.
        assertSame(zzc[].class, creator.newArray(0).getClass());
    }

    @Test
    public void parcelNotEndingWhereItsHeaderSaysThrows() {
        Parcel parcel = written();
        // The int at offset 4 is the length the header recorded; writing it back 4 smaller puts
        // the declared end inside field 99's value, so reading past that end must throw.
        parcel.setDataPosition(4);
        int size = parcel.readInt();
        parcel.setDataPosition(4);
        parcel.writeInt(size - 4);
        parcel.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> creator.createFromParcel(parcel));
    }
}
