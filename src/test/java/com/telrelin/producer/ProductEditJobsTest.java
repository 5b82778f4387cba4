/*
 * Drives the product editor end to end under Robolectric: it taps through the category chooser,
 * the editor's pages and their dialogs, then reads back over HTTP what the server stored. Child
 * screens opened for a result are started with startForResult and their answer is passed back with
 * returnResult, which consumes the same request and so must come after it. Every tap goes through
 * click, which clears the fast-tap guard, taps and idles the main looper. List rows are reached
 * through holder, which lays a list out when needed. Server checks use get, findProduct and
 * assertUploaded, each on a fresh OkHttp client carrying the signed-in user's token.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrelin.base.bean.TreatmentObject;
import com.telrelin.base.enums.FileType;
import com.telrelin.base.network.callback.SingleFileUploadCallback;
import com.telrelin.base.network.model.FileModel;
import com.telrelin.producer.bean.ProductDraft;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.ChooseClassifyActivity;
import com.telrelin.producer.view.activity.ProductApplyObjectEditActivity;
import com.telrelin.producer.view.activity.ProductComponentEditActivity;
import com.telrelin.producer.view.activity.ProductDetailActivity;
import com.telrelin.producer.view.activity.ProductEditActivity;
import com.telrelin.producer.view.activity.ProductSubmitSuccessActivity;
import com.telrelin.producer.view.adapter.ProductComponentEditAdapter;
import com.telrelin.producer.view.fragment.ProductBasicInfoEditFragment;
import com.telrelin.producer.view.fragment.ProductCertificateEditFragment;
import com.telrelin.producer.view.fragment.ProductDetailEditFragment;
import com.telrelin.producer.view.fragment.ProductImageTextEditFragment;
import com.telrelin.producer.view.fragment.ProductSkuEditFragment;
import com.telrelin.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Jobs 18-25: create a product through all editor pages and publish it, edit and publish an existing one,
 * save a new one as a draft and finish it from the draft; and the checks those jobs rest on.
 */
public class ProductEditJobsTest extends AppTestBase {

    /**
     * Runs before every test: it signs in with PHONE and then grants camera and media and storage
     * permissions on the application's shadow, so permission checks in the picture and video
     * pickers pass.
     */
    @Before
    public void setUp() throws Exception {
        signIn(PHONE);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Job 18 (with 19-24): a new pesticide through every page, published, then in the list and its detail. */
    @Test
    public void createProductThroughAllPagesAndPublish() throws Exception {
        // Category index 0 opens a form with a dosage field and no breed field, as the two asserts
        // check before anything is entered.
        ProductEditActivity edit = openNewProduct(0);
        ProductBasicInfoEditFragment basic = page(edit, ProductBasicInfoEditFragment.class);
        assertTrue(basic.binding.dosage.isShown());
        assertFalse(basic.binding.breed.isShown());

        // 19: second level and dosage from the dictionaries
        click(basic.binding.secondClassifyView);
        // The dialog's list is only tapped once it exists, because dialogs appear after the tap
        // and may fill their lists later.
        waitUntil(() -> dialogView(R.id.thirdClassifyRv) != null);
        // Two third-level items are ticked. The summary only has to contain the expected category,
        // not equal it.
        click(holder(dialogView(R.id.thirdClassifyRv), 0));
        click(holder(dialogView(R.id.thirdClassifyRv), 1));
        click(dialogView(R.id.confirm));
        assertTrue(basic.binding.secondClassify.getText().toString().contains("新烟碱类"));
        click(basic.binding.dosageView);
        waitUntil(() -> dialogView(R.id.recyclerView) != null);
        click(holder(dialogView(R.id.recyclerView), 2));
        click(dialogView(R.id.confirm));
        assertEquals("悬浮剂", basic.binding.dosage.getText().toString());
        basic.binding.trademark.setText("丰收");
        basic.binding.produceAddress.setText("山东");

        // 20: two compositions
        click(basic.binding.componentView);
        // The component tap started the composition page for a result. startForResult only peeks
        // that request, so returnResult below can still take it.
        ProductComponentEditActivity component = startForResult(edit, ProductComponentEditActivity.class);
        RecyclerView rows = component.findViewById(R.id.recyclerView);
        chooseComponent(component, rows, 0, 0);
        ((TextView) holder(rows, 0).findViewById(R.id.componentContent)).setText("5");
        chooseUnit(rows, 0, 0);
        // Add on row 0 appends row 1, which is filled next through the keyword search rather than
        // by position.
        click(holder(rows, 0).findViewById(R.id.add));
        // The second is found by searching the checked category's compositions.
        click(holder(rows, 1).findViewById(R.id.componentName));
        // The isShowing check keeps the wait from ending on row 0's chooser, which is closed but
        // may still be the latest dialog.
        waitUntil(() -> dialogView(R.id.firstClassifyRv) != null && ShadowDialog.getLatestDialog().isShowing());
        ((TextView) dialogView(R.id.keyword)).setText("氯氟");
        // The keyword alone must narrow the list to exactly one composition, and that one is
        // picked.
        assertEquals(1, ((RecyclerView) dialogView(R.id.recyclerView)).getAdapter().getItemCount());
        click(holder(dialogView(R.id.recyclerView), 0));
        click(dialogView(R.id.confirm));
        ((TextView) holder(rows, 1).findViewById(R.id.componentContent)).setText("2.5");
        chooseUnit(rows, 1, 0);
        click(component.findViewById(R.id.menuText));
        returnResult(edit, component);
        // The summary joins each row as name, content and the unit picked at index 0, with a
        // full-width semicolon between rows.
        assertEquals("吡虫啉5%；高效氯氟氰菊酯2.5%", basic.binding.component.getText().toString());

        // 21: main image, two banner images and a video through PictureSelector
        ProductDetailEditFragment detail = page(edit, ProductDetailEditFragment.class);
        // Each pick gets the first item view of a picture list and the files the picker should
        // hand back.
        pick(holder(detail.binding.productMainImageRv, 0), photo("main"));
        pick(holder(detail.binding.bannerImageRv, 0), photo("banner1"), photo("banner2"));
        // file() writes these eight bytes to the cache dir under the name clip.mp4, and that file
        // is all the video picker returns.
        pick(holder(detail.binding.videoRv, 0), file("clip.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        // Both banner files from one pick become two adapter items.
        assertEquals(2, detail.bannerImageAdapter.getData().size());

        // 22: apply objects, one crop with two pests, dosage and method set for both rows at once
        ProductApplyObjectEditActivity apply = openApplyObjectsWithTwoPests(edit);
        click(apply.findViewById(R.id.useBatchSet));
        waitUntil(() -> dialogView(R.id.consumption) != null);
        // The batch dialog is kept in a local because a usage chooser opens on top of it. After
        // that chooser is confirmed, the batch dialog's own confirm is reached through this
        // reference.
        Dialog batch = ShadowDialog.getLatestDialog();
        ((TextView) batch.findViewById(R.id.consumption)).setText("20克/亩");
        click(batch.findViewById(R.id.usageView));
        click(holder(dialogView(R.id.recyclerView), 0));
        click(dialogView(R.id.confirm));
        click(batch.findViewById(R.id.confirm));
        // The done menu finishes the page with its result, and returnResult delivers it to the
        // editor so the detail page's summary updates.
        click(apply.findViewById(R.id.menuText));
        returnResult(edit, apply);
        assertEquals("蚜虫；飞虱", detail.binding.treatmentObject.getText().toString());

        // 23: image-text with a picture, uploaded at once
        ProductImageTextEditFragment imageText = page(edit, ProductImageTextEditFragment.class);
        // the editor page has loaded (a WebView loads nothing under Robolectric)
        shadowOf(imageText.binding.editor).getWebViewClient().onPageFinished(imageText.binding.editor,
                shadowOf(imageText.binding.editor).getLastLoadedUrl());
        // The HTML is set only after onPageFinished has been called by hand, so it goes into a
        // page the editor treats as loaded.
        imageText.binding.editor.setHtml("<p>高效低毒</p>");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the editor's set-up scripts waited for the page
        pick(imageText.binding.add, photo("inline"));
        // The picture counts as uploaded and inserted only when the last script evaluated in the
        // editor contains RE.focus.
        waitUntil(() -> String.valueOf(shadowOf(imageText.binding.editor).getLastEvaluatedJavascript()).contains("RE.focus"));

        // 24: two specs with unit templates and weight, a price set for all, one changed, one spec image
        ProductSkuEditFragment sku = page(edit, ProductSkuEditFragment.class);
        // addSpec takes the spec name, the unit-template row to pick and the weight text.
        addSpec(sku, "100毫升", 2, "1");
        addSpec(sku, "250毫升", 2, "2.5");
        // Batch set writes price 60 and stock 100 into every spec, then row 1's price is
        // overwritten with 140. That is why spec 0 is later read as 60 and spec 1 as 140.
        click(sku.binding.attrBatchSet);
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((TextView) priceDialog.findViewById(R.id.price)).setText("60");
        ((TextView) priceDialog.findViewById(R.id.stock)).setText("100");
        click(priceDialog.findViewById(R.id.confirm));
        ((TextView) holder(sku.binding.attrRv, 1).findViewById(R.id.price)).setText("140");
        // Only spec 0 gets an image, and only spec 0's image is checked after publishing.
        pick(holder(sku.binding.attrRv, 0).findViewById(R.id.imageView), photo("spec"));

        // certificates: registration number and licence image, one other certificate
        ProductCertificateEditFragment certificate = page(edit, ProductCertificateEditFragment.class);
        certificate.binding.paperImage1Name.setText("PD20240001");
        pick(holder(certificate.binding.registerLicenseRv, 0), photo("licence"));
        pick(holder(certificate.binding.otherLicenseRv, 0), photo("other"));

        // Submit now has every required part. The editor finishes and starts the success page,
        // whose intent nextStarted returns.
        click(edit.binding.submit);
        waitUntil(() -> edit.isFinishing());
        Intent success = nextStarted(edit);
        assertEquals(ProductSubmitSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("提交成功", latestToast());

        // The expected name is built from the trademark, each composition as content and name
        // joined by a middle dot, the dosage, and the address in full-width brackets.
        JsonObject stored = findProduct("丰收-5%吡虫啉·2.5%高效氯氟氰菊酯-悬浮剂（山东）");
        assertNotNull(stored);
        // Status 3 is the state the detail page later shows as 产品审核中.
        assertEquals(3, stored.get("status").getAsInt());
        assertEquals("1601", stored.get("productType2").getAsString());
        assertEquals(2, stored.getAsJsonArray("compositionObject").size());
        assertEquals(2, stored.getAsJsonArray("treatmentObject").size());
        assertEquals("喷雾", stored.getAsJsonArray("treatmentObject").get(1).getAsJsonObject().get("useType").getAsString());
        // Each stored URL must both carry the upload prefix and be served back, so a local path
        // left in the JSON fails here.
        assertUploaded(stored.get("image").getAsString());
        assertUploaded(stored.get("videoUrl").getAsString());
        // swiperImage is one comma-separated string. Each part is checked, then the count must be
        // 2, matching the two banners picked.
        for (String banner : stored.get("swiperImage").getAsString().split(",")) assertUploaded(banner);
        assertEquals(2, stored.get("swiperImage").getAsString().split(",").length);
        JsonArray attrs = stored.getAsJsonArray("attrList");
        assertEquals(60, attrs.get(0).getAsJsonObject().get("maxUnitPriceSupplier").getAsDouble(), 0.001);
        // The min supplier price of 6 is typed nowhere in the test; the app produces it alongside
        // the batch price of 60, and the test pins that figure.
        assertEquals(6, attrs.get(0).getAsJsonObject().get("minUnitPriceSupplier").getAsDouble(), 0.001);
        assertEquals(140, attrs.get(1).getAsJsonObject().get("maxUnitPriceSupplier").getAsDouble(), 0.001);
        assertUploaded(attrs.get(0).getAsJsonObject().get("image").getAsString());
        JsonObject paper1 = stored.getAsJsonArray("paperImageObject").get(0).getAsJsonObject();
        assertEquals("PD20240001", paper1.get("number").getAsString());
        assertUploaded(paper1.get("url").getAsString());
        assertUploaded(stored.get("paperImageOther").getAsString());
        // The detail HTML must still hold the text set in the rich editor before the picture was
        // inserted.
        assertTrue(stored.get("detail").getAsString().contains("高效低毒"));

        // the success page opens the detail, which shows what was entered
        ProductSubmitSuccessActivity done = start(ProductSubmitSuccessActivity.class, success);
        // The product-info button on the success page starts the detail screen, which is then
        // started from that intent.
        click(done.findViewById(R.id.productInfo));
        ProductDetailActivity shown = start(ProductDetailActivity.class, nextStarted(done));
        // The detail screen fills its fields after loading, so the test waits for the status text
        // before reading dosage and apply objects.
        waitUntil(() -> "产品审核中".equals(((TextView) shown.findViewById(R.id.verifyStatus)).getText().toString()));
        assertEquals("悬浮剂", ((TextView) shown.findViewById(R.id.dosage)).getText().toString());
        assertEquals("蚜虫；飞虱", ((TextView) shown.findViewById(R.id.treatmentObject)).getText().toString());
    }

    /**
     * Job 18, editing: from a product's detail, change it, add its pictures and publish again. A product just
     * published is under review (status 3), which the app does not let anyone edit, so the approved seed product is used.
     */
    @Test
    public void editExistingProductAndPublishTheChange() throws Exception {
        // Product 101 is the seed product. It is opened by id through the same extra the detail
        // screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("extra_product_id", 101);
        ProductDetailActivity detailScreen = start(ProductDetailActivity.class, intent);
        // The edit entry is tapped only after it becomes visible, once the detail screen has
        // finished loading.
        waitUntil(() -> detailScreen.findViewById(R.id.menuText).getVisibility() == View.VISIBLE);
        click(detailScreen.findViewById(R.id.menuText));
        // Submit tapped while the server holds back the detail answer does nothing.
        Field backend = StubServer.class.getDeclaredField("backend");
        backend.setAccessible(true);
        ProductEditActivity edit;
        // While the monitor is held, the editor is started and submit is tapped before any product
        // data has arrived. The block must stay short, because the editor cannot load until it is
        // released.
        synchronized (backend.get(server)) {
            edit = start(ProductEditActivity.class, nextStarted(detailScreen));
            click(edit.binding.submit);
        }
        // The early tap must leave the editor open, so nothing was published with empty pages.
        assertFalse(edit.isFinishing());
        // The pages come with the server's detail answer; the toolbar's own fragment is there before it.
        waitUntil(() -> edit.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProductBasicInfoEditFragment));
        // The extra idle lets the newly added pages bind the loaded product before their fields
        // are read.
        idle();
        ProductBasicInfoEditFragment basic = page(edit, ProductBasicInfoEditFragment.class);
        // With a product loaded, the editor shows the edit title, the seed trademark and both seed
        // specs.
        assertEquals("编辑商品", edit.binding.title.getText().toString());
        assertEquals("绿丰", basic.binding.trademark.getText().toString());
        assertEquals(2, page(edit, ProductSkuEditFragment.class).attrEditAdapter.getData().size());

        basic.binding.productName.setText("绿丰蚜虱净（新包装）");
        ProductDetailEditFragment detail = page(edit, ProductDetailEditFragment.class);
        pick(holder(detail.binding.productMainImageRv, 0), photo("main2"));
        pick(holder(detail.binding.bannerImageRv, 0), photo("b1"), photo("b2"));
        click(edit.binding.submit);
        waitUntil(() -> edit.isFinishing());
        assertEquals(ProductSubmitSuccessActivity.class.getName(), nextStarted(edit).getComponent().getClassName());

        // The product is read back by id rather than by name, because its name has just changed.
        JsonObject stored = get(Url.PRODUCT_DETAIL + "?id=101").getAsJsonObject();
        assertEquals("绿丰蚜虱净（新包装）", stored.get("name").getAsString());
        assertEquals(3, stored.get("status").getAsInt());
        assertUploaded(stored.get("image").getAsString());
        JsonArray attrs = stored.getAsJsonArray("attrList");
        // The first spec keeps its seed id 1001, so specs are sent back with their ids instead of
        // as new rows.
        assertEquals(1001, attrs.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(150, attrs.get(1).getAsJsonObject().get("maxUnitPriceSupplier").getAsDouble(), 0.001);
        // Apply objects were not touched in this test, and both seed rows must survive the save.
        assertEquals(2, stored.getAsJsonArray("treatmentObject").size());
    }

    /** Job 25: a new product kept as a draft (button, then back + "保留"), reopened from the draft, finished and published. */
    @Test
    public void saveDraftAndFinishItLater() throws Exception {
        // Category index 4 has a power field on its basic page, stored under machineObject.
        ProductEditActivity edit = openNewProduct(4);
        ProductBasicInfoEditFragment basic = page(edit, ProductBasicInfoEditFragment.class);
        basic.binding.trademark.setText("耕耘");
        basic.binding.power.setText("15马力");
        pick(holder(page(edit, ProductDetailEditFragment.class).binding.productMainImageRv, 0), photo("draft"));
        click(edit.binding.saveDraft);
        // Saving a draft is asynchronous. Its toast marks the end, and after it the server must
        // list exactly one draft.
        waitUntil(() -> "保存成功".equals(latestToast()));
        JsonArray drafts = get(Url.DRAFT_PRODUCT).getAsJsonArray();
        assertEquals(1, drafts.size());

        basic.binding.produceAddress.setText("江苏");
        // Back with an unsaved change asks whether to keep a draft. Confirm saves and closes the
        // editor.
        click(edit.binding.back);
        assertEquals("是否将已设置的内容保存到草稿箱？", ((TextView) dialogView(R.id.desc)).getText().toString());
        click(dialogView(R.id.confirm));
        waitUntil(() -> edit.isFinishing());
        drafts = get(Url.DRAFT_PRODUCT).getAsJsonArray();
        // Still one draft after the second save, so the existing draft was updated rather than a
        // new one added.
        assertEquals(1, drafts.size());
        // The server's draft JSON is turned into a ProductDraft with Gson and handed to a new
        // editor through the draft extra, as reopening from the draft list would.
        ProductDraft draft = new Gson().fromJson(drafts.get(0), ProductDraft.class);
        assertEquals("江苏", draft.getProduct().getAddress());
        // The main image in the draft must already be an uploaded URL, so finishing the draft does
        // not depend on the local file.
        assertUploaded(draft.getProduct().getImage());

        ProductEditActivity again = start(ProductEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductEditActivity.class).putExtra("extra_product_draft", draft));
        ProductBasicInfoEditFragment basic2 = page(again, ProductBasicInfoEditFragment.class);
        assertEquals("耕耘", basic2.binding.trademark.getText().toString());
        assertEquals("15马力", basic2.binding.power.getText().toString());
        chooseSecondClassify(basic2);
        pick(holder(page(again, ProductDetailEditFragment.class).binding.bannerImageRv, 0), photo("draft-banner"));
        ProductSkuEditFragment sku = page(again, ProductSkuEditFragment.class);
        addSpec(sku, "标准款", 5, "30");
        ((TextView) holder(sku.binding.attrRv, 0).findViewById(R.id.price)).setText("2800");
        click(again.binding.submit);
        waitUntil(() -> again.isFinishing());

        // Publishing from the draft removes it, leaving the draft list empty.
        assertEquals(0, get(Url.DRAFT_PRODUCT).getAsJsonArray().size());
        JsonObject stored = findProduct("耕耘（江苏）");
        assertNotNull(stored);
        // The published image equals the draft's URL, so the picture was not uploaded a second
        // time.
        assertEquals(draft.getProduct().getImage(), stored.get("image").getAsString());
        // The power typed on the machine form is stored under machineObject.power.
        assertEquals("15马力", stored.getAsJsonObject("machineObject").get("power").getAsString());
    }

    /** Job 25 for a pesticide: the draft keeps the uploaded URL of a certificate image, not the local path. */
    @Test
    public void draftKeepsUploadedCertificateImage() throws Exception {
        ProductEditActivity edit = openNewProduct(0);
        // A registration-licence image is picked, then the draft is saved.
        pick(holder(page(edit, ProductCertificateEditFragment.class).binding.registerLicenseRv, 0), photo("licence"));
        click(edit.binding.saveDraft);
        waitUntil(() -> "保存成功".equals(latestToast()));
        ProductDraft draft = new Gson().fromJson(get(Url.DRAFT_PRODUCT).getAsJsonArray().get(0), ProductDraft.class);
        // The draft's first paper image must hold the uploaded URL, not the picked file's path.
        assertUploaded(draft.getProduct().getPaperImageObject().get(0).getUrl());
    }

    /** Job 18 for a film: the 膜规格 typed on the film form is what the server keeps. */
    @Test
    public void filmSpecificationIsPublished() throws Exception {
        // Category index 2 opens the film form with the bomoSpecific field and the film type
        // chooser.
        ProductEditActivity edit = openNewProduct(2);
        ProductBasicInfoEditFragment basic = page(edit, ProductBasicInfoEditFragment.class);
        chooseSecondClassify(basic);
        basic.binding.trademark.setText("覆盖");
        basic.binding.produceAddress.setText("山东");
        // The film's specification text is expected back in the product's featureAndPosition
        // field.
        basic.binding.bomoSpecific.setText("0.008mm×1.2m");
        click(basic.binding.bomoTypeView);
        click(holder(dialogView(R.id.recyclerView), 0));
        click(dialogView(R.id.confirm));
        click(basic.binding.componentView);
        ProductComponentEditActivity component = startForResult(edit, ProductComponentEditActivity.class);
        RecyclerView rows = component.findViewById(R.id.recyclerView);
        chooseComponent(component, rows, 0, 0);
        ((TextView) holder(rows, 0).findViewById(R.id.componentContent)).setText("100");
        chooseUnit(rows, 0, 0);
        click(component.findViewById(R.id.menuText));
        returnResult(edit, component);
        ProductDetailEditFragment detail = page(edit, ProductDetailEditFragment.class);
        pick(holder(detail.binding.productMainImageRv, 0), photo("film"));
        pick(holder(detail.binding.bannerImageRv, 0), photo("film-banner"));
        ProductSkuEditFragment sku = page(edit, ProductSkuEditFragment.class);
        addSpec(sku, "标准卷", 5, "15");
        ((TextView) holder(sku.binding.attrRv, 0).findViewById(R.id.price)).setText("65");
        click(edit.binding.submit);
        waitUntil(() -> edit.isFinishing());

        // This expected name has no dosage part, only trademark, composition and address.
        JsonObject stored = findProduct("覆盖-100%吡虫啉（山东）");
        assertEquals("0.008mm×1.2m", stored.get("featureAndPosition").getAsString());
    }

    /** Job 22: dosages typed row by row stay on their own rows when a usage is then picked for each. */
    @Test
    public void eachApplyObjectRowKeepsItsOwnDosage() throws Exception {
        // A crop with two pests gives two rows in cropsIllnessRv, one per pest.
        ProductApplyObjectEditActivity apply = openApplyObjectsWithTwoPests(openNewProduct(0));
        RecyclerView rows = apply.findViewById(R.id.cropsIllnessRv);
        ((TextView) holder(rows, 0).findViewById(R.id.consumption)).setText("20毫升/亩");
        click(holder(rows, 0).findViewById(R.id.usageView));
        waitUntil(() -> dialogView(R.id.recyclerView) != null);
        click(holder(dialogView(R.id.recyclerView), 0));
        click(dialogView(R.id.confirm));
        ((TextView) holder(rows, 1).findViewById(R.id.consumption)).setText("15毫升/亩");
        click(holder(rows, 1).findViewById(R.id.usageView));
        click(holder(dialogView(R.id.recyclerView), 2));
        click(dialogView(R.id.confirm));
        click(apply.findViewById(R.id.menuText));

        // The result is read straight from the apply page's shadow without returnResult, because
        // only the data it returns is checked here.
        ArrayList<TreatmentObject> result = shadowOf(apply).getResultIntent().getParcelableArrayListExtra(ProductApplyObjectEditActivity.EXTRA_TREATMENT_OBJECT);
        assertEquals("20毫升/亩", result.get(0).getDosage());
        assertEquals("15毫升/亩", result.get(1).getDosage());
        // Usage row 2 of the chooser gives 灌根 for the second pest, independent of row 0's choice.
        assertEquals("灌根", result.get(1).getUseType());
    }

    /** Publishing is refused, and the pager turns to the page, for missing basics, main image, banners, specs and spec price. */
    @Test
    public void publishRefusedUntilRequiredPartsAreSet() throws Exception {
        // The product count from the first page of 50 is taken first, so the end of the test can
        // show that no refused submit created a product.
        int before = get(Url.PRODUCT_LIST + "?pageNo=0&pageSize=50").getAsJsonArray().size();
        ProductEditActivity edit = openNewProduct(4);
        ProductBasicInfoEditFragment basic = page(edit, ProductBasicInfoEditFragment.class);
        // The pager is moved to page 2 first, so the jump back to page 0 proves the refusal turned
        // it.
        edit.binding.viewPager.setCurrentItem(2);
        click(edit.binding.submit);
        assertEquals(0, edit.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, basic.binding.secondClassifyError.getVisibility());
        StringBuilder marker = new StringBuilder();
        // collectText gathers the text under the trademark error view into marker. The error must
        // be shown and mention 商标.
        collectText(basic.binding.trademarkError, marker);
        assertTrue(basic.binding.trademarkError.isShown() && marker.toString().contains("商标"));

        chooseSecondClassify(basic);
        basic.binding.trademark.setText("耕耘");
        basic.binding.produceAddress.setText("江苏");
        // Each refusal check starts from page 0, expects this toast, and expects the pager on the
        // page that has the missing part (1 for pictures, 3 for specs).
        submitRefused(edit, "请设置商品主图", 1);
        // Once a trademark is entered and submit tapped again, the trademark error is hidden.
        assertEquals(View.GONE, basic.binding.trademarkError.getVisibility());
        ProductDetailEditFragment detail = page(edit, ProductDetailEditFragment.class);
        pick(holder(detail.binding.productMainImageRv, 0), photo("m"));
        submitRefused(edit, "请设置商品轮播图", 1);
        pick(holder(detail.binding.bannerImageRv, 0), photo("b"));
        submitRefused(edit, "请设置商品规格", 3);
        addSpec(page(edit, ProductSkuEditFragment.class), "标准款", 5, "30");
        // A spec with no price is refused with a message naming that spec.
        submitRefused(edit, "请为规格“标准款”设置价格", 3);

        // None of the refused submits reached the server: the product list size is unchanged.
        assertEquals(before, get(Url.PRODUCT_LIST + "?pageNo=0&pageSize=50").getAsJsonArray().size());
    }

    /** Job 20's checks: each row needs a name, a content and a unit, and a composition cannot be added twice. */
    @Test
    public void compositionRowsAreChecked() throws Exception {
        ProductEditActivity edit = openNewProduct(0);
        click(page(edit, ProductBasicInfoEditFragment.class).binding.componentView);
        ProductComponentEditActivity component = startForResult(edit, ProductComponentEditActivity.class);
        RecyclerView rows = component.findViewById(R.id.recyclerView);
        View done = component.findViewById(R.id.menuText);

        // Done on the single empty row is refused with a 1-based row number. Each later tap shows
        // the next missing part for the same row: content, then unit.
        click(done);
        assertEquals("请为第1行数据选择成份名称", latestToast());
        chooseComponent(component, rows, 0, 0);
        click(done);
        assertEquals("请为成份吡虫啉设置含量比例", latestToast());
        ((TextView) holder(rows, 0).findViewById(R.id.componentContent)).setText("5");
        click(done);
        assertEquals("请为成份吡虫啉设置单位", latestToast());
        chooseUnit(rows, 0, 1);

        click(holder(rows, 0).findViewById(R.id.add));
        chooseComponent(component, rows, 1, 0);
        // Picking the same composition for row 1 is refused with a toast.
        assertEquals("已存在相同成份", latestToast());
        // The refused pick leaves row 1's name null.
        assertEquals(null, ((ProductComponentEditAdapter) rows.getAdapter()).getData().get(1).getName());
        click(done);
        // Done now names row 2, the 1-based number of the still-empty row, and the page stays
        // open.
        assertEquals("请为第2行数据选择成份名称", latestToast());
        assertFalse(component.isFinishing());
    }

    /** FileModel: an upload after the COS credential expired fetches a new one instead of being refused. */
    @Test
    public void expiredUploadCredentialIsRenewed() throws Exception {
        // The upload credential lifetime is set to 1500 ms for this test.
        server.setOssLifetime(1500);
        try {
            ProductEditActivity edit = openNewProduct(4);
            FileModel files = new FileModel(edit);
            String[] urls = new String[2];
            upload(files, photo("first"), url -> urls[0] = url);
            waitUntil(() -> urls[0] != null);
            // A 2000 ms pause outlasts the 1500 ms lifetime, so the second upload starts with an
            // expired credential.
            Thread.sleep(2000);
            upload(files, photo("second"), url -> urls[1] = url);
            waitUntil(() -> urls[1] != null);
            assertUploaded(urls[0]);
            assertUploaded(urls[1]);
        } finally {
            // The lifetime is restored to 30 minutes (1,800,000 ms) in finally, so a failed
            // assertion cannot leave the short lifetime in place.
            server.setOssLifetime(30 * 60 * 1000L);
        }
    }

    // ---------------------------------------------------------------------------------------------

    /** Starts at the category chooser, as "+" on the product list does, and follows it into the editor. */
    private ProductEditActivity openNewProduct(int classifyIndex) {
        // The chooser's first-level list fills after it starts, so the test waits for items before
        // tapping the category at classifyIndex.
        ChooseClassifyActivity choose = start(ChooseClassifyActivity.class);
        RecyclerView list = choose.findViewById(R.id.firstClassifyRv);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        click(holder(list, classifyIndex));
        click(choose.findViewById(R.id.confirm));
        ProductEditActivity edit = start(ProductEditActivity.class, nextStarted(choose));
        // Idling after start lets the editor add its pages before callers look them up with
        // page().
        idle();
        return edit;
    }

    /** Opens the apply-object page from the detail page and adds one crop with its first two pests. */
    private ProductApplyObjectEditActivity openApplyObjectsWithTwoPests(ProductEditActivity edit) {
        // The apply-object entry on the detail page starts the apply page for a result, which
        // startForResult follows.
        click(page(edit, ProductDetailEditFragment.class).binding.applyObjectView);
        ProductApplyObjectEditActivity apply = startForResult(edit, ProductApplyObjectEditActivity.class);
        click(apply.findViewById(R.id.addCrops));
        waitUntil(() -> dialogView(R.id.cropsRv) != null);
        // The first crop in the chooser is added, giving one crop row in the page's cropsRv.
        click(holder(dialogView(R.id.cropsRv), 0));
        click(dialogView(R.id.confirm));
        RecyclerView crops = apply.findViewById(R.id.cropsRv);
        // The pest add button is on item 0 of the first crop's nested illnessRv, so holder is used
        // twice.
        click(holder(holder(crops, 0).findViewById(R.id.illnessRv), 0).findViewById(R.id.add));
        waitUntil(() -> dialogView(R.id.illnessRv) != null);
        // A second-level pest category is picked before the first two pests of its list are
        // ticked.
        click(holder(dialogView(R.id.illnessSecondClassifyRv), 0));
        click(holder(dialogView(R.id.illnessRv), 0));
        click(holder(dialogView(R.id.illnessRv), 1));
        click(dialogView(R.id.confirm));
        return apply;
    }

    /**
     * Opens the composition chooser for one row, waits until it shows, picks childIndex in its
     * list and confirms. If the app refuses the choice, the row stays empty.
     */
    private void chooseComponent(Activity component, RecyclerView rows, int row, int childIndex) {
        click(holder(rows, row).findViewById(R.id.componentName));
        waitUntil(() -> dialogView(R.id.firstClassifyRv) != null && ShadowDialog.getLatestDialog().isShowing());
        click(holder(dialogView(R.id.recyclerView), childIndex));
        click(dialogView(R.id.confirm));
    }

    /**
     * Picks a unit for one row. Unlike chooseComponent, it taps the chooser's list straight after
     * opening it, with no wait.
     */
    private void chooseUnit(RecyclerView rows, int row, int unitIndex) {
        click(holder(rows, row).findViewById(R.id.unitView));
        click(holder(dialogView(R.id.recyclerView), unitIndex));
        click(dialogView(R.id.confirm));
    }

    /**
     * Adds one spec through its dialog. The dialog is kept in a local because a unit-template
     * chooser opens on top of it, and the weight and final confirm are reached through that
     * reference after the chooser closes.
     */
    private void addSpec(ProductSkuEditFragment sku, String name, int templateIndex, String weight) {
        click(sku.binding.addAttr);
        waitUntil(() -> dialogView(R.id.skuName) != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog spec = ShadowDialog.getLatestDialog();
        ((TextView) spec.findViewById(R.id.skuName)).setText(name);
        click(spec.findViewById(R.id.unitView));
        click(holder(dialogView(R.id.recyclerView), templateIndex));
        click(dialogView(R.id.confirm));
        ((TextView) spec.findViewById(R.id.weight)).setText(weight);
        click(spec.findViewById(R.id.confirm));
    }

    /**
     * Picks the first third-level item, which is enough to pass the category check on the basic
     * page.
     */
    private void chooseSecondClassify(ProductBasicInfoEditFragment basic) {
        click(basic.binding.secondClassifyView);
        waitUntil(() -> dialogView(R.id.thirdClassifyRv) != null && ShadowDialog.getLatestDialog().isShowing());
        click(holder(dialogView(R.id.thirdClassifyRv), 0));
        click(dialogView(R.id.confirm));
    }

    /**
     * Expects submit, tapped from page 0, to be refused with exactly this toast and to turn the
     * pager to the given page.
     */
    private static void submitRefused(ProductEditActivity edit, String message, int page) {
        edit.binding.viewPager.setCurrentItem(0);
        click(edit.binding.submit);
        assertEquals(message, latestToast());
        assertEquals(page, edit.binding.viewPager.getCurrentItem());
    }

    /**
     * Uploads one file with the signed-in user's id and token. Success, token-invalid and failure
     * all pass a string to done, so a waitUntil on it also ends on failure; the non-URL text then
     * fails assertUploaded.
     */
    private static void upload(FileModel files, File file, java.util.function.Consumer<String> done) {
        files.uploadFile(PUserUtils.getInstance().getUserId(), PUserUtils.getInstance().getToken(), Url.OSS_TOKEN,
                file.getAbsolutePath(), FileType.productDetail, new SingleFileUploadCallback() {
                    @Override
                    public void onUploadSuccess(String url) {
                        done.accept(url);
                    }

                    @Override
                    public void onTokenInvalid() {
                        done.accept("token invalid");
                    }

                    @Override
                    public void onUploadFailed(String msg) {
                        done.accept(msg);
                    }
                });
    }

    /**
     * Returns the first attached fragment of the given class and fails with an AssertionError if
     * that page has not been added yet.
     */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(ProductEditActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** Taps a view as a person does (a pause since the last tap, so the no-fast-click guard lets it through). */
    private static void click(View view) {
        // Clearing this tag drops the last-tap record the guard keeps on the view, so back-to-back
        // taps in a test are not swallowed.
        view.setTag(com.telrelin.base.R.id.view_click_tag_key, null);
        // A view without a listener would ignore the tap silently, so that case fails here
        // instead.
        assertTrue(view.hasOnClickListeners());
        tap(view);
        idle();
    }

    /** The item view at a list position, laying the list out first if it has not been yet. */
    private static View holder(View list, int position) {
        // Pending work is idled first, so adapter changes from the last tap are bound before the
        // holder is looked up.
        idle();
        RecyclerView rv = (RecyclerView) list;
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // An unlaid list has no holders. Measuring and laying it out at 1080 by 4000 px
            // creates holders for the rows that fit; a row beyond that still fails the assertion
            // below.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            holder = rv.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    @SuppressWarnings("unchecked")
    private static <A extends Activity> A startForResult(Activity from, Class<A> cls) {
        // peek leaves the request in the queue, so returnResult can later take the same request
        // with getNext.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void returnResult(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        // This consumes the request peeked by startForResult and delivers the finished screen's
        // result code and intent to the screen that started it.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    private static File file(String name, byte[] data) throws IOException {
        // Files go into the app's cache dir, which the pickers in these tests are given.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    /** What the server answers the app for a GET, as its data element. */
    private static JsonElement get(String url) throws IOException {
        // The request carries the signed-in user's token header, as the app's own calls do.
        Request request = new Request.Builder().url(url).header("token", PUserUtils.getInstance().getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the data element of the reply is returned; callers pick array or object as the
            // endpoint needs.
            return new Gson().fromJson(response.body().string(), JsonObject.class).get("data");
        }
    }

    private static JsonObject findProduct(String name) throws IOException {
        // Only the first page of up to 50 products is searched, and null is returned when no name
        // matches. A match is fetched again through the detail endpoint for its full fields.
        for (JsonElement p : get(Url.PRODUCT_LIST + "?pageNo=0&pageSize=50").getAsJsonArray()) {
            if (p.getAsJsonObject().get("name").getAsString().equals(name)) {
                return get(Url.PRODUCT_DETAIL + "?id=" + p.getAsJsonObject().get("id").getAsInt()).getAsJsonObject();
            }
        }
        return null;
    }

    /** The URL is one the COS stand-in stored and serves back. */
    private static void assertUploaded(String url) throws IOException {
        // The URL is shown in the failure message, so a local path or an error text left in a
        // field appears in the report.
        assertTrue(url, url.startsWith(Url.IP + "cos/"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, response.code());
        }
    }
}
