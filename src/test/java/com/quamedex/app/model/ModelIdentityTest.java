/*
 * Checks two properties of models as the app passes them on. Two Video objects parsed separately
 * from the same JSON must count as one in a HashSet. A parsed category list must keep its size and
 * order through a Parceler wrap, a parcel write and a read. The set check depends on equals and
 * hashCode agreeing across separate instances.
 */
package com.quamedex.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.quamedex.app.model.response.MainCategoriesResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** Models as the app passes them on: equal media in hash sets, and the category list through a parcel. */
@RunWith(RobolectricTestRunner.class)
public class ModelIdentityTest {

    private final Gson gson = new Gson();

    @Test
    public void videosParsedApartWithTheSameIdAreOneInASet() {
        Set<Video> videos = new HashSet<>();
        videos.add(gson.fromJson("{\"id\": 7, \"image\": \"a.png\"}", Video.class));
        assertTrue(videos.contains(gson.fromJson("{\"id\": 7, \"image\": \"a.png\"}", Video.class)));
    }

    @Test
    public void categoriesSurviveAParcel() {
        MainCategoriesResponse response = gson.fromJson(
                "[{\"category_id\": 1, \"name\": \"Women\"}, {\"category_id\": 2, \"name\": \"Men\"}]",
                MainCategoriesResponse.class);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(response), 0);
        // Rewinds the parcel; without this the read would start after the data just written.
        parcel.setDataPosition(0);
        MainCategoriesResponse read = Parcels.unwrap(parcel.readParcelable(getClass().getClassLoader()));
        assertEquals(2, read.size());
        assertEquals("Men", read.get(1).getName());
    }
}
