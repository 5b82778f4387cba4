/*
 * Robolectric tests that drive the supplier app's product screens and check what a user would see
 * and which screen opens next. Before each test a supplier is signed in. Tests then seed extra
 * products or drafts by posting JSON straight to the backend through `call`, open a fragment or
 * activity, and read visible texts from the view tree. Data arrives asynchronously, so every check
 * on adapter contents or page texts waits for it with `waitUntil` rather than asserting at once.
 * Started intents are read with `nextStarted` and fed into `start` to open the next screen.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.view.widget.wheelPicker.WheelPicker;
import com.telrelin.producer.event.EventFirstClassifyChange;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.ChooseClassifyActivity;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.activity.ProductDetailActivity;
import com.telrelin.producer.view.activity.ProductEditActivity;
import com.telrelin.producer.view.activity.ProductStockActivity;
import com.telrelin.producer.view.activity.ProductSubmitSuccessActivity;
import com.telrelin.producer.view.activity.SingleVideoPlayerActivity;
import com.telrelin.producer.view.fragment.ProductFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Jobs 14-17 and 26-28: the Products tab (categories, keyword, paging, drafts), choosing a new product's category,
 * the detail pages and review state, stock and sales per year, the product video and the submitted page.
 */
public class ProductJobsTest extends AppTestBase {

    @Before
    public void signInVerified() throws Exception {
        // Runs before each test so a token is stored; `call` sends that token, so seeding needs
        // this sign-in first.
        signIn(PHONE);
    }

    // ---- job 14

    @Test
    public void browseProductsByTabKeywordAndPages() throws Exception {
        // Twenty more products push the 全部 list past one page: with the products already present
        // it reaches 25, which the paging checks below rely on.
        for (int i = 1; i <= 20; i++) saveProduct("水溶肥" + i, 1585, "1622", null);
        ProductFragment products = openProductsTab();
        // Read in tree order, so the two fixed tabs must come first and the categories follow.
        List<String> tabs = texts(products.binding.magicIndicator);
        assertEquals("草稿", tabs.get(0));
        assertEquals("全部", tabs.get(1));
        assertTrue(tabs.containsAll(list("杀虫剂", "复合肥", "水溶肥", "地膜", "玉米种子", "植保机械")));

        // 全部: the first page holds 20 of 25; scrolling to the end loads the rest
        waitUntil(() -> products.productAdapter.getData().size() == 20);
        // Scrolling to the last loaded row makes the list fetch its next page, which takes it from
        // 20 rows to 25.
        products.binding.productRv.scrollToPosition(products.productAdapter.getItemCount() - 1);
        waitUntil(() -> products.productAdapter.getData().size() == 25);

        clickTab(products, "复合肥");
        waitUntil(() -> names(products).equals(list("绿丰-氮15%五氧化二磷15%氧化钾15%-颗粒剂（山东）复合肥")));
        assertEquals("¥130.00/袋", rowText(products.binding.productRv, 0, R.id.singlePrice));

        // The keyword is searched inside the current 复合肥 tab, so nothing matches. It stays set
        // when 全部 is chosen below, which then lists only the one product that matches.
        products.binding.keyword.setText("吡虫啉");
        tap(products.binding.search);
        waitUntil(() -> products.productAdapter.getData().isEmpty());
        // Looked up before the tap so a missing button fails here, not inside `tap`.
        View add = findText(products.binding.productRv, "添加");
        assertTrue(texts(products.binding.productRv).contains("暂无商品数据！"));
        // the empty list offers to add a product, as "+" does
        tap(add);
        assertEquals(ChooseClassifyActivity.class.getName(), nextStarted(products.requireActivity()).getComponent().getClassName());
        clickTab(products, "全部");
        waitUntil(() -> names(products).equals(list("绿丰-10%吡虫啉-可湿性粉剂（江苏）蚜虱净")));
        // two specs, 85 and 150 per 件: the lowest with "起"
        assertEquals("¥85.00/件起", rowText(products.binding.productRv, 0, R.id.singlePrice));
    }

    // ---- job 15

    @Test
    public void draftsAreListedAndDeleted() throws Exception {
        // The first draft's id is kept. Drafts list newest first, so row 1 is this draft, and the
        // check after deletion proves this exact record left the server.
        int first = saveDraft("草稿甲");
        saveDraft("草稿乙");
        ProductFragment products = openProductsTab();
        clickTab(products, "草稿");
        waitUntil(() -> products.draftProductAdapter.getData().size() == 2);
        RecyclerView rv = products.binding.productRv;
        // The 草稿 tab swaps the list's adapter instead of reusing the product adapter.
        assertTrue(rv.getAdapter() == products.draftProductAdapter);
        assertEquals("草稿乙", rowText(rv, 0, R.id.productName));
        assertEquals("草稿甲", rowText(rv, 1, R.id.productName));

        tap(row(rv, 1).findViewById(R.id.delete));
        // The confirm dialog is the latest one Robolectric recorded; its text is read from the
        // whole window.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定删除此草稿？"));
        tap(confirm.findViewById(R.id.confirm));
        waitUntil(() -> products.draftProductAdapter.getData().size() == 1);
        assertEquals("删除成功", latestToast());
        // Asks the backend directly, so the test shows the delete was stored and not only removed
        // from the list.
        JsonArray stored = call("draft/list", new JsonObject()).getAsJsonArray("data");
        assertEquals(1, stored.size());
        assertFalse(stored.get(0).getAsJsonObject().get("id").getAsInt() == first);

        // Tapping the remaining draft reopens it in the editor, passing the draft itself as a
        // parcelable extra.
        tap(row(rv, 0));
        Intent edit = nextStarted(products.requireActivity());
        assertEquals(ProductEditActivity.class.getName(), edit.getComponent().getClassName());
        assertNotNull(edit.getParcelableExtra("extra_product_draft"));
    }

    // ---- job 16

    @Test
    public void chooseCategoryOfNewProduct() {
        ProductFragment products = openProductsTab();
        tap(products.binding.add);
        Intent next = nextStarted(products.requireActivity());
        assertEquals(ChooseClassifyActivity.class.getName(), next.getComponent().getClassName());

        ChooseClassifyActivity choose = start(ChooseClassifyActivity.class, next);
        RecyclerView rv = choose.binding.firstClassifyRv;
        // Six first-level categories come from the backend, so the list is waited for.
        waitUntil(() -> rv.getAdapter().getItemCount() == 6);
        assertEquals("下一步", choose.binding.confirm.getText().toString());
        // Confirming with nothing selected only shows a toast and starts no screen.
        tap(choose.binding.confirm);
        assertEquals("请选择分类", latestToast());

        // Row 1 is the category with id 1585, as the extra checked below shows.
        tap(row(rv, 1));
        idle();
        assertEquals("肥料", rowText(rv, 1, R.id.classifyName));
        // Confirm was tapped moments ago, so without this pause the click guard would swallow the
        // next tap.
        sleepPastClickGuard();
        tap(choose.binding.confirm);
        Intent edit = nextStarted(choose);
        assertEquals(ProductEditActivity.class.getName(), edit.getComponent().getClassName());
        SystemDict first = edit.getParcelableExtra("extra_first_classify");
        assertEquals(1585, first.getId());
        assertEquals("肥料", first.getValue());
        // Picking a category hands off to the editor and closes this screen.
        assertTrue(choose.isFinishing());
    }

    /** Opened from the editor (choose mode) the pick goes back as an event and no editor opens. */
    @Test
    public void chooseModeReportsThePickBack() {
        // The list is taken before registering so assertions read the same instance the subscriber
        // fills.
        PickListener listener = new PickListener();
        List<SystemDict> picked = listener.picked;
        // Unregistered in `finally`, so a failed assertion cannot leave the listener receiving
        // events in later tests.
        EventBus.getDefault().register(listener);
        try {
            Intent intent = new Intent().putExtra("extra_choose_mode", true);
            ChooseClassifyActivity choose = start(ChooseClassifyActivity.class, intent);
            waitUntil(() -> choose.binding.firstClassifyRv.getAdapter().getItemCount() == 6);
            // Choose mode changes the button label from 下一步 to 确定.
            assertEquals("确定", choose.binding.confirm.getText().toString());
            tap(row(choose.binding.firstClassifyRv, 0));
            tap(choose.binding.confirm);
            // EventBus delivers in the posting thread by default, so the event has already arrived
            // when the tap returns.
            assertEquals(1, picked.size());
            assertEquals(1584, picked.get(0).getId());
            assertNull(nextStarted(choose));
            assertTrue(choose.isFinishing());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    public static class PickListener {
        final List<SystemDict> picked = new ArrayList<>();

        @Subscribe
        public void on(EventFirstClassifyChange event) {
            picked.add(event.getFirstClassify());
        }
    }

    // ---- job 17

    @Test
    public void viewProductDetailPages() {
        ProductFragment products = openProductsTab();
        // Narrowing to the 杀虫剂 tab leaves product 101 as the only row, so tapping it opens that
        // product.
        tap(showOnly(products, "杀虫剂", 101));
        Intent next = nextStarted(products.requireActivity());
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());

        ProductDetailActivity detail = start(ProductDetailActivity.class, next);
        // Both the product and the pager adapter load asynchronously, and the pages cannot be read
        // before both exist.
        waitUntil(() -> detail.getProduct() != null && detail.binding.viewPager.getAdapter() != null);
        // The review banner stays hidden for this product, and all four tabs, including
        // certificates, are shown.
        assertEquals(View.GONE, detail.binding.verifyInfoView.getVisibility());
        assertEquals(list("基本信息", "商品详情", "价格设置", "登记证书"), texts(detail.binding.magicIndicator));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("编辑"));

        // Only visible views are read, so this waits for the basic info page's own content to be
        // laid out.
        waitUntil(() -> texts(detail.binding.viewPager).contains("吡虫啉10%"));
        List<String> basic = texts(detail.binding.viewPager);
        assertTrue(basic.containsAll(list("绿丰", "江苏", "可湿性粉剂", "吡虫啉，蚜虫，飞虱", "SP000101")));

        showPage(detail, "商品详情");
        waitUntil(() -> texts(detail.binding.viewPager).contains("飞虱；蚜虫"));
        showPage(detail, "价格设置");
        // Each spec cell holds its name and price in one text, split by a newline.
        waitUntil(() -> texts(detail.binding.viewPager).containsAll(list("100克\n¥85.00/件", "200克\n¥150.00/件")));
        showPage(detail, "登记证书");
        waitUntil(() -> texts(detail.binding.viewPager).contains("证书号：PD20190001"));

        // The 编辑 menu opens the editor with the id of the product being shown.
        tap(findText(detail.getWindow().getDecorView(), "编辑"));
        Intent edit = nextStarted(detail);
        assertEquals(ProductEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(101, edit.getIntExtra("extra_product_id", 0));
    }

    /** The basic info and certificate pages show the fields of the product's first category. */
    @Test
    public void detailPagesFollowTheCategory() {
        ProductDetailActivity seed = openDetail(103);
        waitUntil(() -> texts(seed.binding.viewPager).contains("郑单958"));
        // These values are seed-specific fields, and the pesticide content is absent, so the
        // page's fields depend on the category.
        assertTrue(texts(seed.binding.viewPager).containsAll(list("去年9月", "96", "98", "85", "13")));
        assertFalse(texts(seed.binding.viewPager).contains("吡虫啉10%"));
        showPage(seed, "登记证书");
        waitUntil(() -> texts(seed.binding.viewPager).contains("证书号：国审玉20000001"));

        ProductDetailActivity film = openDetail(104);
        // For film products the spec line joins its size fields in one text.
        waitUntil(() -> texts(film.binding.viewPager).contains("0.01mm×120cm：宽度120，厚度0.01，长度500"));
        assertTrue(texts(film.binding.viewPager).containsAll(list("聚乙烯100%", "地膜")));
    }

    /** The banner follows the review state; under review hides the edit menu; an unknown id closes the page. */
    @Test
    public void detailShowsReviewState() {
        ProductDetailActivity refused = openDetail(105);
        // A refused product shows the banner with the review remark and keeps its edit menu.
        assertEquals(View.VISIBLE, refused.binding.verifyInfoView.getVisibility());
        assertEquals("产品审核未通过", refused.binding.verifyStatus.getText().toString());
        assertEquals("合格证图片不清晰，请重新上传", refused.binding.remark.getText().toString());
        assertTrue(texts(refused.getWindow().getDecorView()).contains("编辑"));

        ProductDetailActivity reviewing = openDetail(104);
        assertEquals("产品审核中", reviewing.binding.verifyStatus.getText().toString());
        // Under review the remark is hidden and there is no 编辑 entry.
        assertEquals(View.GONE, reviewing.binding.remark.getVisibility());
        assertFalse(texts(reviewing.getWindow().getDecorView()).contains("编辑"));

        // Id 999 is not seeded, so loading fails and the page closes itself with a toast.
        ProductDetailActivity missing = start(ProductDetailActivity.class,
                new Intent().putExtra("extra_product_id", 999));
        waitUntil(missing::isFinishing);
        assertEquals("商品不存在", latestToast());
    }

    /** A product under review cannot be edited from its row; others open the editor with their id. */
    @Test
    public void rowActionsFollowTheStatus() {
        ProductFragment products = openProductsTab();
        View row = showOnly(products, "地膜", 104);
        // For a product under review the edit button is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.edit).getVisibility());
        // `performClick` is called directly on the hidden button to show that the click handler
        // itself refuses and starts nothing.
        row.findViewById(R.id.edit).performClick();
        assertEquals("审核中的商品不能编辑", latestToast());
        assertNull(nextStarted(products.requireActivity()));

        // Product 102 is not under review, so its edit button opens the editor with that id.
        tap(showOnly(products, "复合肥", 102).findViewById(R.id.edit));
        Intent edit = nextStarted(products.requireActivity());
        assertEquals(ProductEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(102, edit.getIntExtra("extra_product_id", 0));
    }

    // ---- job 26

    @Test
    public void stockPerSpecAndSalesPerYear() {
        ProductFragment products = openProductsTab();
        tap(showOnly(products, "杀虫剂", 101).findViewById(R.id.stockDetail));
        Intent next = nextStarted(products.requireActivity());
        assertEquals(ProductStockActivity.class.getName(), next.getComponent().getClassName());

        ProductStockActivity stock = start(ProductStockActivity.class, next);
        // Product 101 has two specs, so two stock rows are expected.
        waitUntil(() -> stock.stockAdapter.getData().size() == 2);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The year label starts as the bare current year; after picking, it gains a 年 suffix, as
        // the wait below expects.
        assertEquals(String.valueOf(year), stock.binding.year.getText().toString());
        assertEquals("绿丰-10%吡虫啉-可湿性粉剂（江苏）蚜虱净", stock.binding.productName.getText().toString());
        RecyclerView specs = stock.binding.productAttrRv;
        // Each stock row reads spec name, stock with unit, then price per unit.
        assertEquals(list("100克", "50件", "98/件"), texts(row(specs, 0)));
        assertEquals(list("200克", "30件", "172/件"), texts(row(specs, 1)));

        // this year's sales of the 100克 spec: 张庄农资站 bought 20 袋 today (the first bill)
        RecyclerView sales = stock.binding.supplierSaleRv;
        // Tapping a spec header expands its list of retailers for the chosen year.
        tap(row(sales, 0).findViewById(R.id.attrNameView));
        idle();
        RecyclerView retailers = row(sales, 0).findViewById(R.id.retailerRv);
        assertEquals(View.VISIBLE, retailers.getVisibility());
        assertEquals(list("1.张庄农资站", "2件"), texts(row(retailers, 0)));

        // the oldest year of the picker has no sales
        tap(stock.binding.yearView);
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelPicker wheel = picker.findViewById(R.id.picker);
        // Wheel position 9 is the oldest year offered, which the label check below computes as
        // `year - 9`.
        wheel.setSelectedItemPosition(9);
        tap(picker.findViewById(R.id.confirm));
        // The wait covers both the new label and the reloaded sales, which arrive separately.
        waitUntil(() -> stock.binding.year.getText().toString().equals((year - 9) + "年")
                && rowText(sales, 0, R.id.stock).equals("0袋"));
        assertEquals("0袋", rowText(sales, 1, R.id.stock));
    }

    // ---- job 17 (type without certificates) and job 27

    @Test
    public void playProductVideo() throws Exception {
        String video = Url.IP + "cos/oss-YOUR_APP_ID/productDetail/hoe.mp4";
        // Category 3155 has no certificate page, so only three tabs appear.
        int id = saveProduct("锄头", 3155, "1701", video);
        ProductDetailActivity detail = openDetail(id);
        assertEquals(list("基本信息", "商品详情", "价格设置"), texts(detail.binding.magicIndicator));
        showPage(detail, "商品详情");
        // The video view exists only once the 商品详情 page has been inflated.
        waitUntil(() -> detail.findViewById(R.id.videoView) != null);
        tap(detail.findViewById(R.id.videoView));
        Intent next = nextStarted(detail);
        assertEquals(SingleVideoPlayerActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric's media player plays only sources it is told about
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60000, 0));
        SingleVideoPlayerActivity player = start(SingleVideoPlayerActivity.class, next);
        // `mUrl` is a private field of `BaseVideoView`, read by reflection to show the intent's
        // URL reached the player.
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals(video, url.get(player.binding.videoView));
        // The player's back button only finishes the activity.
        tap(player.findViewById(R.id.back));
        assertTrue(player.isFinishing());
    }

    // ---- job 28

    @Test
    public void submittedPageLeadsOn() {
        Intent intent = new Intent().putExtra("extra_product_id", 102);
        // Each action on this page finishes it, so a fresh instance is started for each check
        // below.
        ProductSubmitSuccessActivity done = start(ProductSubmitSuccessActivity.class, intent);
        // Product info opens the detail page for the same id and closes this page.
        tap(done.binding.productInfo);
        Intent detail = nextStarted(done);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("extra_product_id", 0));
        assertTrue(done.isFinishing());

        ProductSubmitSuccessActivity again = start(ProductSubmitSuccessActivity.class, intent);
        tap(again.binding.customerService);
        // The customer service dialog loads its numbers asynchronously, so the wait also checks
        // its text.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("400-800-1234"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("13900000000"));
        // Showing that dialog does not close the page.
        assertFalse(again.isFinishing());
        tap(again.binding.add);
        Intent edit = nextStarted(again);
        assertEquals(ProductEditActivity.class.getName(), edit.getComponent().getClassName());
        // No extras means the editor opens blank for a new product.
        assertNull(edit.getExtras());
        assertTrue(again.isFinishing());

        ProductSubmitSuccessActivity third = start(ProductSubmitSuccessActivity.class, intent);
        // 完成 only closes the page.
        tap(third.binding.complete);
        assertTrue(third.isFinishing());
        assertNull(nextStarted(third));
    }

    // ---- helpers

    private static ProductFragment openProductsTab() {
        // Shows the Products tab from the bottom navigation; `idle` lets the fragment transaction
        // run before fragments are searched.
        MainActivity main = start(MainActivity.class);
        tap(main.binding.bottomNavi.findViewById(R.id.product));
        idle();
        ProductFragment products = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductFragment) products = (ProductFragment) f;
        }
        assertNotNull(products);
        // A final copy is needed because the lambda cannot capture `products`, which is reassigned
        // in the loop.
        ProductFragment found = products;
        // Returns only after the view binding exists and the first page of products has loaded.
        waitUntil(() -> found.binding != null && !found.productAdapter.getData().isEmpty());
        return found;
    }

    private static ProductDetailActivity openDetail(int id) {
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("extra_product_id", id));
        waitUntil(() -> detail.getProduct() != null && detail.binding.viewPager.getAdapter() != null);
        return detail;
    }

    /**
     * Selects a detail tab by its exact title; a missing title fails with that title as the
     * message.
     */
    private static void showPage(ProductDetailActivity detail, String title) {
        View tab = findText(detail.binding.magicIndicator, title);
        assertNotNull(title, tab);
        tap(tab);
        idle();
    }

    private static void clickTab(ProductFragment products, String title) {
        View tab = findText(products.binding.magicIndicator, title);
        assertNotNull(title, tab);
        tap(tab);
        idle();
    }

    /** Shows the category tab, in which the seed has one product, and returns that row. */
    private static View showOnly(ProductFragment products, String tab, int id) {
        clickTab(products, tab);
        // Checking the id as well as the size keeps a one-row list left from the previous tab from
        // passing the wait.
        waitUntil(() -> products.productAdapter.getData().size() == 1 && products.productAdapter.getData().get(0).getId() == id);
        return row(products.binding.productRv, 0);
    }

    private static List<String> names(ProductFragment products) {
        List<String> out = new ArrayList<>();
        for (Product p : products.productAdapter.getData()) out.add(p.getName());
        return out;
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, returning the first view whose whole text equals `text`. Unlike `texts`, it
     * also finds hidden views.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Texts of the shown text views under the view, in tree order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A GONE or INVISIBLE view hides its whole subtree, so texts on hidden pages or rows are
        // left out.
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) {
            String text = ((TextView) root).getText().toString();
            if (!text.isEmpty()) out.add(text);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /**
     * The fixed-size list still compares equal to any list holding the same items in order.
     */
    private static List<String> list(String... items) {
        return Arrays.asList(items);
    }

    private static void sleepPastClickGuard() {
        try {
            // A real sleep of 550 ms, just beyond the 500 ms guard that `clickAgain` clears.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** A product stored as the editor saves it (one spec, 40 per 袋); returns its id. */
    private static int saveProduct(String name, int type1, String type2, String videoUrl) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("productType1", type1);
        body.addProperty("productType2", type2);
        // The third category level is set to the same value as the second.
        body.addProperty("productType3", type2);
        if (videoUrl != null) body.addProperty("videoUrl", videoUrl);
        body.add("attrList", new Gson().toJsonTree(new Object[]{spec()}));
        // Throws if the reply has no `data` object, so a failed save stops the test here.
        return call("product/save", body).getAsJsonObject("data").get("id").getAsInt();
    }

    private static int saveDraft(String name) throws Exception {
        JsonObject product = new JsonObject();
        product.addProperty("name", name);
        product.add("attrList", new Gson().toJsonTree(new Object[]{spec()}));
        JsonObject body = new JsonObject();
        // A draft is stored as the product's JSON turned into a string inside `descText`.
        body.addProperty("descText", product.toString());
        return call("draft/save", body).getAsJsonObject("data").get("id").getAsInt();
    }

    /**
     * One spec named 1公斤 at 40 per 袋, with a single unit worth 1.
     */
    private static JsonObject spec() {
        JsonObject unit = new JsonObject();
        unit.addProperty("bigUnity", "袋");
        unit.addProperty("value", 1);
        unit.addProperty("sort", 1);
        JsonObject attr = new JsonObject();
        attr.addProperty("name", "1公斤");
        attr.addProperty("maxUnitPriceSupplier", 40);
        JsonArray units = new JsonArray();
        units.add(unit);
        attr.add("unit", units);
        return attr;
    }

    /** Sends a JSON request to the stand-in server as the signed-in supplier; returns the envelope. */
    private static JsonObject call(String path, JsonObject body) throws Exception {
        // Posts JSON to `Url.COMMON` plus the path, with the signed-in token in the `token`
        // header.
        Request request = new Request.Builder().url(Url.COMMON + path).header("token", PUserUtils.getInstance().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // try-with-resources closes the response; the whole reply envelope is parsed and returned.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }
}
