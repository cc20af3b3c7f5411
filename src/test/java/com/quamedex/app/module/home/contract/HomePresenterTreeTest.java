/*
 * Feeds HomePresenter a fixed main-category list and a flat category map keyed by parent id,
 * through a ProductsProvider whose two load calls are overridden. It then records what the
 * presenter hands to the view and checks the two menu roots it builds. The canned answers are
 * Observable.just values, and the test idles the Robolectric main looper until showItems has been
 * called or ten seconds pass. describe turns each tree into one string, so a whole tree, with the
 * type, level and index of every node, is compared in one assertion.
 */
package com.quamedex.app.module.home.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.model.Banner;
import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.Category;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.CategoriesResponse;
import com.quamedex.app.model.response.MainCategoriesResponse;
import com.quamedex.app.network.provider.ProductsProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import rx.Observable;

/** How HomePresenter builds the menu tree from the main categories and the flat category map. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTreeTest {

    @Rule
    public StoreServerRule rule = new StoreServerRule();

    private static final Gson GSON = new Gson();

    /**
     * Builds one category in the JSON shape the response models read. The name is inserted without
     * escaping, so names passed here must not contain quotes or backslashes.
     */
    private static String cat(int id, String name, int position) {
        return "{\"category_id\":" + id + ",\"name\":\"" + name + "\",\"position\":" + position + "}";
    }

    /** name/type@level#index, then its children in brackets. */
    private static String describe(Category category) {
        // A null type prints as "null", which is how the two roots appear in the expected strings.
        StringBuilder out = new StringBuilder(category.getName() + "/" + category.getType()
                + "@" + category.getLevel() + "#" + category.getIndex());
        // Brackets appear only when the child list is non-null. A null list prints nothing after
        // the node, while an empty list prints "[ ]".
        if (category.getSubcategories() != null) {
            out.append("[");
            for (Category child : category.getSubcategories()) {
                out.append(" ").append(describe(child));
            }
            out.append(" ]");
        }
        return out.toString();
    }

    @Test
    public void menuTreeSortsCategoriesByPositionAndNumbersLevelsAndIndexes() {
        final APIResponse<MainCategoriesResponse> main = GSON.fromJson("{\"status\":true,\"result\":["
                + cat(100, "Women", 1) + "," + cat(101, "Men", 5) + "]}",
                new TypeToken<APIResponse<MainCategoriesResponse>>() { }.getType());
        // Keys are parent ids. "0" is the top level, "20" holds High's children and "23" holds
        // Top's child, which gives three levels under the Categories root. First and Second both
        // have position 1, so they show whether ties keep their input order. The expected result
        // orders High(3), Mid(2), Low(1), and under High it orders Top(4), First, Second.
        final APIResponse<CategoriesResponse> categories = GSON.fromJson("{\"status\":true,\"result\":{"
                + "\"0\":[" + cat(10, "Low", 1) + "," + cat(20, "High", 3) + "," + cat(30, "Mid", 2) + "],"
                + "\"20\":[" + cat(21, "First", 1) + "," + cat(22, "Second", 1) + "," + cat(23, "Top", 4) + "],"
                + "\"23\":[" + cat(24, "Deep", 1) + "]}}",
                new TypeToken<APIResponse<CategoriesResponse>>() { }.getType());
        final HomePresenter presenter = new HomePresenter(RuntimeEnvironment.getApplication());
        // The presenter takes its provider from this field, so replacing it after construction
        // routes both loads to the canned answers. Any call other than these two would still reach
        // the inherited ProductsProvider code.
        presenter.productsProvider = new ProductsProvider(RuntimeEnvironment.getApplication()) {
            @Override
            public Observable<APIResponse<MainCategoriesResponse>> getMainCategories(String customerId) {
                return Observable.just(main);
            }

            @Override
            public Observable<APIResponse<CategoriesResponse>> getCategories() {
                return Observable.just(categories);
            }
        };
        RecordingView view = new RecordingView();
        presenter.attachView(view);
        presenter.loadData();
        // The answers may be delivered through work posted to the main thread, so the looper is
        // idled repeatedly. The deadline stops a presenter that never calls showItems from hanging
        // the run; the test then fails on the null menus list.
        long end = System.currentTimeMillis() + 10000;
        while (view.menus == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The first root is Home, built from the main categories; the second is Categories, built
        // from the map.
        assertEquals(2, view.menus.size());
        // Main categories keep the server's order; Search comes last.
        assertEquals("Home/null@0#0[ Women/Main@1#0 Men/Main@1#1 Search/Search@1#2 ]", describe(view.menus.get(0)));
        // Highest position first at every depth, equal positions keep their order.
        assertEquals("Categories/null@0#0[ High/Regular@1#0[ Top/Regular@2#0[ Deep/Regular@3#0 ] First/Regular@2#1"
                + " Second/Regular@2#2 ] Mid/Regular@1#1 Low/Regular@1#2 ]", describe(view.menus.get(1)));
        assertTrue(view.menus.get(0).isMenuExpanded() && view.menus.get(1).isMenuExpanded());
    }

    /**
     * Keeps only the last list passed to showItems. Every other view callback is a no-op, so
     * loading, error and banner calls cannot affect the outcome.
     */
    private static class RecordingView implements HomeView {
        List<Category> menus;

        @Override
        public void showItems(List<Category> categories, boolean restored) {
            menus = categories;
        }

        @Override
        public void showBanner(Banner banner) {
        }

        @Override
        public void showBigBanner(BigBanner banner) {
        }

        @Override
        public void updateCounter(int count) {
        }

        @Override
        public void showContentView() {
        }

        @Override
        public void showLoadingView() {
        }

        @Override
        public void showConnectionErrorView() {
        }

        @Override
        public void showError(String errorText) {
        }
    }
}
