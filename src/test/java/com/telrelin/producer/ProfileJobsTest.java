/*
 * Robolectric tests for viewing and editing the supplier profile. Each test signs in as an account
 * whose stored profile sets the expected state, opens the profile, and checks its two pages. It
 * then drives the editor through its two steps: the first step is validated, and the second saves.
 * After saving, the test reads the profile back from the backend with `info` and downloads each
 * uploaded photo. Photo files are written with content derived from their names, so a download can
 * be matched byte for byte to the file that was picked.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telrelin.base.view.activity.ImagePreviewActivity;
import com.telrelin.base.view.widget.wheelPicker.WheelPicker;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.BasicInfoSubmitSuccessActivity;
import com.telrelin.producer.view.activity.UserinfoActivity;
import com.telrelin.producer.view.activity.UserinfoEditActivity;
import com.telrelin.producer.view.fragment.BasicInfoEditFragment;
import com.telrelin.producer.view.fragment.BasicInfoFragment;
import com.telrelin.producer.view.fragment.CompanyInfoEditFragment;
import com.telrelin.producer.view.fragment.CompanyInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Jobs 65 and 66: the supplier profile with its review status, and its two-step editor. */
public class ProfileJobsTest extends AppTestBase {
    /**
     * Signs in to an account whose supplier application was refused.
     */
    private static final String PHONE_REFUSED = "13800000004";

    /** Picking photos asks for the camera and storage permissions. */
    @Before
    public void grantPhotoPermissions() {
        // Granted on the application before each test, so picking photos never stops for a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void profileShowsBothPagesAndTheApproval() throws Exception {
        signIn(PHONE);
        UserinfoActivity info = openProfile();
        // The status banner also shows for an approved account, but without a reason.
        assertEquals(View.VISIBLE, info.binding.refuseView.getVisibility());
        assertEquals("供应商申请已通过", info.binding.verifyStatus.getText().toString());
        assertEquals(View.GONE, info.binding.refuseReason.getVisibility());
        assertEquals(View.VISIBLE, menu(info).getVisibility());

        BasicInfoFragment basic = page(info, BasicInfoFragment.class);
        assertEquals("绿丰农资有限公司", basic.binding.companyName.getText().toString());
        assertEquals("江苏省 南京市 江宁区", basic.binding.area.getText().toString());
        assertEquals("秣陵街道农资路18号", basic.binding.addressDetail.getText().toString());
        assertEquals("91320115MA1XXXXX0A", basic.binding.account.getText().toString());
        assertEquals("6228480010000000001", basic.binding.cardNo.getText().toString());
        // INVISIBLE rather than GONE while the profile is not under review.
        assertEquals(View.INVISIBLE, basic.binding.verifyStatus.getVisibility());
        CompanyInfoFragment company = page(info, CompanyInfoFragment.class);
        assertEquals("农药；肥料；种子", company.binding.businessCategory.getText().toString());
        assertEquals("王建国", company.binding.firstName.getText().toString());
        assertEquals("13800000001", company.binding.firstTelephone.getText().toString());
        assertEquals("李芳", company.binding.secondName.getText().toString());
        assertEquals("销售主管", company.binding.secondJob.getText().toString());
    }

    @Test
    public void refusedProfileShowsTheReason() throws Exception {
        signIn(PHONE_REFUSED);
        UserinfoActivity info = openProfile();
        assertEquals(View.VISIBLE, info.binding.refuseView.getVisibility());
        assertEquals("供应商申请未通过", info.binding.verifyStatus.getText().toString());
        assertEquals(View.VISIBLE, info.binding.refuseReason.getVisibility());
        assertEquals("营业执照照片不清晰，请重新上传", info.binding.refuseReason.getText().toString());
        assertEquals(View.VISIBLE, menu(info).getVisibility());
    }

    @Test
    public void editAddressAndPhotosInTwoSteps() throws Exception {
        signIn(PHONE);
        UserinfoActivity info = openProfile();
        UserinfoEditActivity edit = openEditor(info);
        BasicInfoEditFragment basic = edit.basicInfoEditFragment;
        assertEquals("江苏省 南京市 江宁区", basic.binding.area.getText().toString());

        // Step 1: the area from the province wheels, a licence of each kind and two factory photos.
        tap(basic.binding.areaView);
        // The area dialog may open after a loading dialog, so it is found by its province wheel.
        Dialog area = waitForDialog(com.telrelin.base.R.id.provincePicker);
        // The wheels are moved in order, since each wheel's list depends on the one above. One row
        // on each gives the area checked below.
        turn(area.findViewById(com.telrelin.base.R.id.provincePicker), 1);
        turn(area.findViewById(com.telrelin.base.R.id.cityPicker), 1);
        turn(area.findViewById(com.telrelin.base.R.id.districtPicker), 1);
        tap(area.findViewById(com.telrelin.base.R.id.confirm));
        assertEquals("山东省 潍坊市 青州市", basic.binding.area.getText().toString());
        // Each picked photo is written to the cache with content derived from its name, so its
        // upload can be checked later.
        pickPhotos(basic.binding.businessLicenseRv, "licence.jpg");
        pickPhotos(basic.binding.produceLicenseRv, "permit.jpg");
        pickPhotos(basic.binding.factoryImageRv, "gate.jpg", "workshop.jpg");
        assertEquals(2, basic.factoryImageAdapter.getData().size());
        // With valid fields, the first tap moves the pager to step two and relabels the button 保存.
        tap(edit.binding.submit);
        assertEquals(1, edit.binding.viewPager.getCurrentItem());
        assertEquals("保存", edit.binding.submit.getText().toString());

        // Step 2: a new introduction, then save.
        CompanyInfoEditFragment company = page(edit, CompanyInfoEditFragment.class);
        assertEquals("李芳", company.binding.secondName.getText().toString());
        company.binding.introduce.setText("新建青州仓库，发货更快。");
        // Submit was just tapped, so the click guard has to be cleared.
        clickAgain(edit.binding.submit);
        // Saving uploads the photos first, so the wait covers the uploads and the save.
        waitUntil(edit::isFinishing);
        assertEquals("保存成功", latestToast());

        JsonObject stored = info();
        assertEquals("山东省", stored.get("province").getAsString());
        assertEquals("青州市", stored.get("district").getAsString());
        assertEquals("新建青州仓库，发货更快。", stored.get("introduction").getAsString());
        // Stored categories use commas, while the pages join them with ；.
        assertEquals("农药,肥料,种子", stored.get("productType").getAsString());
        assertEquals(1, stored.get("status").getAsInt());
        assertArrayEquals(bytes("licence.jpg"), download(stored.get("paperImage1").getAsString()));
        assertArrayEquals(bytes("permit.jpg"), download(stored.get("paperImage2").getAsString()));
        String[] factory = stored.get("factoryImages").getAsString().split(",");
        assertEquals(2, factory.length);
        // The second factory photo was picked second, so the stored order follows the pick order.
        assertArrayEquals(bytes("workshop.jpg"), download(factory[1]));

        // The profile shows the change.
        UserinfoActivity again = openProfile();
        BasicInfoFragment shown = page(again, BasicInfoFragment.class);
        assertEquals("山东省 潍坊市 青州市", shown.binding.area.getText().toString());
        assertEquals(2, shown.binding.factoryImageRv.getAdapter().getItemCount());
        assertEquals("新建青州仓库，发货更快。", page(again, CompanyInfoFragment.class).binding.introduce.getText().toString());
    }

    @Test
    public void newCompanyNameGoesToReviewAndHidesTheEditor() throws Exception {
        // This account starts with no profile, so no status banner shows.
        signIn(PHONE_EMPTY_PROFILE);
        UserinfoActivity info = openProfile();
        assertEquals(View.GONE, info.binding.refuseView.getVisibility());
        UserinfoEditActivity edit = openEditor(info);
        BasicInfoEditFragment basic = edit.basicInfoEditFragment;
        basic.binding.companyName.setText("青禾农资有限公司");
        basic.binding.firstName.setText("周明");
        basic.binding.firstTelephone.setText("13700000001");
        // The first step passes with a name and first contact filled in, so this moves to step
        // two.
        tap(edit.binding.submit);

        // Categories: several chosen in the list dialog.
        CompanyInfoEditFragment company = page(edit, CompanyInfoEditFragment.class);
        tap(company.binding.businessCategoryView);
        Dialog categories = waitForDialog(com.telrelin.base.R.id.recyclerView);
        RecyclerView list = categories.findViewById(com.telrelin.base.R.id.recyclerView);
        // Rows 0 and 3 are the two categories checked below. The short idle lets each selection
        // settle before the next tap.
        for (int position : new int[]{0, 3}) {
            tap(list.findViewHolderForAdapterPosition(position).itemView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        tap(categories.findViewById(com.telrelin.base.R.id.confirm));
        assertEquals("农药；种子", company.binding.businessCategory.getText().toString());
        clickAgain(edit.binding.submit);
        waitUntil(edit::isFinishing);
        // Setting a new company name ends on the submit-success page instead of just closing the
        // editor.
        assertEquals(BasicInfoSubmitSuccessActivity.class.getName(), nextStarted(edit).getComponent().getClassName());

        JsonObject stored = info();
        assertEquals("青禾农资有限公司", stored.get("name").getAsString());
        assertEquals("农药,种子", stored.get("productType").getAsString());
        assertEquals("周明", stored.getAsJsonArray("contactsObject").get(0).getAsJsonObject().get("name").getAsString());
        // The profile page below treats status 3 as in review.
        assertEquals(3, stored.get("status").getAsInt());

        // In review: no banner and no edit entry, the pages say so.
        UserinfoActivity inReview = openProfile();
        assertEquals(View.GONE, inReview.binding.refuseView.getVisibility());
        assertEquals(View.GONE, menu(inReview).getVisibility());
        // While in review the basic page shows its status label, and the edit menu is gone.
        assertEquals(View.VISIBLE, page(inReview, BasicInfoFragment.class).binding.verifyStatus.getVisibility());
        assertEquals("青禾农资有限公司", page(inReview, BasicInfoFragment.class).binding.companyName.getText().toString());
    }

    @Test
    public void firstStepNeedsCompanyNameAndFirstContact() throws Exception {
        signIn(PHONE);
        UserinfoEditActivity edit = openEditor(openProfile());
        BasicInfoEditFragment basic = edit.basicInfoEditFragment;
        basic.binding.companyName.setText("");
        // The toast for an empty company name is the same text as the field's hint.
        assertStaysOnFirstStep(edit, basic.binding.companyName.getHint().toString());
        assertEquals("请输入企业名称", latestToast());
        basic.binding.companyName.setText("绿丰农资有限公司");
        // A name of only spaces counts as empty.
        basic.binding.firstName.setText(" ");
        assertStaysOnFirstStep(edit, "请输入第一联系人姓名");
        basic.binding.firstName.setText("王建国");
        basic.binding.firstTelephone.setText("");
        assertStaysOnFirstStep(edit, "请输入第一联系人电话");
        // Swiped to the second step instead of tapping next: saving still checks the first.
        basic.binding.firstTelephone.setText("13900000000");
        basic.binding.companyName.setText("");
        // Swiping to step two skips the next button. Saving still checks step one and sends the
        // pager back to it.
        edit.binding.viewPager.setCurrentItem(1);
        assertStaysOnFirstStep(edit, "请输入企业名称");
    }

    @Test
    public void previewRemovesAPhotoFromItsGrid() throws Exception {
        signIn(PHONE);
        UserinfoEditActivity edit = openEditor(openProfile());
        BasicInfoEditFragment basic = edit.basicInfoEditFragment;
        pickPhotos(basic.binding.factoryImageRv, "gate.jpg", "workshop.jpg");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Tapping a photo tile opens a preview of the whole grid, starting at that photo.
        tap(basic.binding.factoryImageRv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.telrelin.base.R.id.image));
        Intent request = nextStarted(edit);
        ImagePreviewActivity preview = start(ImagePreviewActivity.class, request);
        assertEquals("1/2", preview.binding.title.getText().toString());
        tap(preview.binding.deleteImage);
        assertEquals("1/1", preview.binding.title.getText().toString());
        // Hands the preview's result code and intent to the editor, since the two activities were
        // started separately here.
        shadowOf(edit).receiveResult(request, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertEquals(1, basic.factoryImageAdapter.getData().size());
        // The first photo was removed, so the second one is left.
        assertTrue(basic.factoryImageAdapter.getData().get(0).endsWith("workshop.jpg"));
    }

    @Test
    public void refusedUploadKeepsTheEditorOpen() throws Exception {
        signIn(PHONE);
        // The backend is given a negative upload lifetime, so the licence upload fails. The editor
        // must stay open, and nothing must be stored.
        server.setOssLifetime(-60000);
        UserinfoEditActivity edit = openEditor(openProfile());
        pickPhotos(edit.basicInfoEditFragment.binding.businessLicenseRv, "licence.jpg");
        // The first tap moves to step two; the second, after the guard is cleared, attempts the
        // save.
        tap(edit.binding.submit);
        clickAgain(edit.binding.submit);
        waitUntil(() -> "营业执照上传失败".equals(latestToast()));
        assertFalse(edit.isFinishing());
        assertFalse(info().has("paperImage1"));
    }

    private static UserinfoActivity openProfile() {
        UserinfoActivity info = start(UserinfoActivity.class);
        // `page` returns only fragments with a view, so this waits for the supplier to load and
        // the company page to be created.
        waitUntil(() -> info.supplier != null && page(info, CompanyInfoFragment.class) != null);
        return info;
    }

    private static UserinfoEditActivity openEditor(UserinfoActivity info) {
        // The menu opens the editor and closes the profile; the editor opens on step one, labelled
        // 下一步.
        tap(menu(info));
        assertTrue(info.isFinishing());
        UserinfoEditActivity edit = start(UserinfoEditActivity.class, nextStarted(info));
        assertFalse(edit.isFinishing());
        assertEquals("下一步", edit.binding.submit.getText().toString());
        return edit;
    }

    /** The dialog showing the view, once it has opened (a loading dialog may show first). */
    private static Dialog waitForDialog(int viewId) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        // Lets the dialog's layout settle after it appears, so its wheels and list are measured
        // before use.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ShadowDialog.getLatestDialog();
    }

    private static View menu(Activity activity) {
        return activity.findViewById(com.telrelin.base.R.id.menuText);
    }

    private static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of that class that has a view, or null while none has
            // been created.
            if (cls.isInstance(f) && f.getView() != null) return cls.cast(f);
        }
        return null;
    }

    private static void assertStaysOnFirstStep(UserinfoEditActivity edit, String toast) {
        // Each call clears the guard first, so repeated submits in one test are not swallowed.
        clickAgain(edit.binding.submit);
        assertEquals(toast, latestToast());
        assertEquals(0, edit.binding.viewPager.getCurrentItem());
    }

    /** Clicks a view that was clicked before, after the app's double-tap guard (500 ms) has passed. */
    private static void clickAgain(View view) {
        // Clearing the tag the guard stores on the view resets it at once, without the real-time
        // wait `sleepPastClickGuard` uses.
        view.setTag(com.telrelin.base.R.id.view_click_tag_key, null);
        tap(view);
    }

    /** Drags the wheel up by the given number of rows and lets it settle. */
    private static void turn(WheelPicker picker, int rows) {
        // One fifth of the wheel's height is taken as one row. With a height of 500 and `rows` 1,
        // ten moves of 10 px drag it 100 px up.
        int row = picker.getHeight() / 5;
        long t = SystemClock.uptimeMillis();
        float x = picker.getWidth() / 2f, y = picker.getHeight() / 2f;
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - row * rows * i / 10f, 0));
        }
        // The finger lifts two seconds after touching down, so the drag is slow, and the wheel
        // should settle without a fling.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - row * rows, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Applies the scroller's final position, so the current item reflects the drag. The check
        // assumes the wheel started at position 0.
        picker.computeScroll();
        assertEquals(rows, picker.getCurrentItemPosition());
    }

    /** Taps the add tile of a photo grid and picks files of the given names. */
    private static void pickPhotos(RecyclerView grid, String... names) throws Exception {
        // The add tile is the last item: an empty grid has one item, so `before` is 0, and picking
        // two files leaves two photos in the adapter data.
        int before = grid.getAdapter().getItemCount() - 1;
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(RuntimeEnvironment.getApplication().getCacheDir(), names[i]);
            Files.write(files[i].toPath(), bytes(names[i]));
        }
        pick(grid.findViewHolderForAdapterPosition(before).itemView, files);
        assertEquals(before + names.length, ((com.telrelin.base.view.adapter.PublishImageAdapter) grid.getAdapter()).getData().size());
    }

    private static byte[] bytes(String name) {
        // Content differs by name, so any download identifies which file was uploaded.
        return ("photo " + name).getBytes(StandardCharsets.UTF_8);
    }

    /** The supplier as the server stored it. */
    private static JsonObject info() throws Exception {
        Request request = new Request.Builder().url(Url.USERINFO).header("token", PUserUtils.getInstance().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
            // Fails the test unless the reply's code is 10200, before returning its `data`.
            assertEquals(10200, json.get("code").getAsInt());
            return json.getAsJsonObject("data");
        }
    }

    private static byte[] download(String url) throws Exception {
        // Fetches the raw bytes at the URL without a token, to compare against the picked file.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertNotNull(response.body());
            return response.body().bytes();
        }
    }
}
