/*
 * Robolectric tests that open the base module's screens, dialogs and popups through their static
 * goIntent and build entry points, over a signed-in host page. Input data comes from the real
 * models and the host's PBasePresenter, answered by the server the test base provides. Each test
 * then drives the UI with clicks, raw touch sequences and wheel drags, and checks the outcome
 * through result intents, callbacks, toasts and the next started intent. The helpers at the end
 * wait for asynchronous answers and locate the latest dialog, a popup in the host window, or an
 * attached fragment, and they are shared by every test.
 */
package com.telrelin.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.AppVersion;
import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.FilterType;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.bean.Province;
import com.telrelin.base.bean.RebateObject;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.bean.UnitTemplate;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.bean.WheelStringData;
import com.telrelin.base.databinding.FrameLayoutBinding;
import com.telrelin.base.enums.SystemDictCode;
import com.telrelin.base.network.callback.JsonCallback;
import com.telrelin.base.network.model.Model;
import com.telrelin.base.view.activity.ImagePreviewActivity;
import com.telrelin.base.view.activity.MultiLineInputActivity;
import com.telrelin.base.view.activity.ProductApplyObjectsActivity;
import com.telrelin.base.view.activity.SingleLineInputActivity;
import com.telrelin.base.view.activity.WebViewActivity;
import com.telrelin.base.view.dialog.AgreementSecondAskDialog;
import com.telrelin.base.view.dialog.AppUpdateDialog;
import com.telrelin.base.view.dialog.CropsChooseDialog;
import com.telrelin.base.view.dialog.OperateConfirmDialog;
import com.telrelin.base.view.dialog.ProductChooseAttrDialog;
import com.telrelin.base.view.dialog.ProductRebateDialog;
import com.telrelin.base.view.dialog.RecyclerViewDataChooseDialog;
import com.telrelin.base.view.dialog.WheelDataPickerDialog;
import com.telrelin.base.view.dialog.WheelProvinceDialog;
import com.telrelin.base.view.fragment.ProductApplyObjectsFragment;
import com.telrelin.base.view.fragment.ProductFilterCropsFragment;
import com.telrelin.base.view.fragment.ProductFilterDosageFragment;
import com.telrelin.base.view.fragment.ProductFilterIllnessFragment;
import com.telrelin.base.view.fragment.ProductFilterProcessFragment;
import com.telrelin.base.view.popup.AgreementTipPopupHelper;
import com.telrelin.base.view.popup.ImagePreviewPopup;
import com.telrelin.base.view.popup.ProductFilterPopupHelper;
import com.telrelin.base.view.popup.TransactionRecordFilterPopupHelper;
import com.telrelin.base.view.widget.productSort.ProductSortView;
import com.telrelin.base.view.widget.wheelPicker.WheelPicker;
import com.telrelin.producer.AppTestBase;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.network.callback.ResponseCallback;
import com.telrelin.producer.view.model.ProductModel;
import com.telrelin.producer.view.model.SystemModel;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 67-72: the base module's own screens and dialogs, opened the way their public starts say, with what
 * their callers hand them (dictionaries, provinces, units, versions and products from the stand-in server).
 */
public class BaseScreensJobsTest extends AppTestBase {

    /** A caller screen: a plain page of the base module with the producer's presenter. */
    public static class HostActivity extends BaseActivity<FrameLayoutBinding, PBasePresenter> {
        /**
         * Supplies the producer presenter, so tests can call its wrappers through host.mPresenter
         * with the producer addresses already filled in.
         */
        @Override
        public PBasePresenter getPresenter() {
            return new PBasePresenter(this);
        }
    }

    /**
     * The page every test launches from; screens it starts are read back with nextStarted(host).
     */
    private HostActivity host;

    /**
     * Signs in before the host starts, so the host and every request made from it run under that
     * account.
     */
    @Before
    public void openHost() throws Exception {
        signIn(PHONE);
        host = start(HostActivity.class);
    }

    // ---- job 67: web documents

    /** Job 67: the page named by the caller loads with its title; a followed link stays inside, back steps back, then closes. */
    @Test
    public void webViewShowsPageAndStepsBack() {
        // Two documents on the same host: the page to open and a link followed from inside it.
        String page = Url.IP + "agreement.html", link = Url.IP + "privacy.html";
        WebViewActivity.goIntent(host, "用户协议", page);
        WebViewActivity web = start(WebViewActivity.class, nextStarted(host));
        ShadowWebView webView = shadowOf(web.binding.webView);
        assertEquals(page, webView.getLastLoadedUrl());
        assertEquals("用户协议", text(web, R.id.titleText));
        // Robolectric keeps no navigation history of its own, so each loaded page is pushed by
        // hand; without this the first back would finish the screen.
        webView.pushEntryToHistory(page);

        // A true return means the page's client took the link and loaded it into the same WebView,
        // which the next assertion confirms.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(web.binding.webView, link));
        assertEquals(link, webView.getLastLoadedUrl());
        webView.pushEntryToHistory(link);
        // With two history entries, the first back goes back a page and keeps the screen open; the
        // second, with nothing left to go back to, finishes it.
        pressBack(web);
        assertEquals(page, web.binding.webView.getUrl());
        assertFalse(web.isFinishing());
        pressBack(web);
        assertTrue(web.isFinishing());
    }

    /** Job 67: without a URL the screen does not open. */
    @Test
    public void webViewWithoutUrlCloses() {
        // A null URL is the case under test; the screen must finish and toast rather than load
        // anything.
        WebViewActivity.goIntent(host, "用户协议", null);
        WebViewActivity web = start(WebViewActivity.class, nextStarted(host));
        assertTrue(web.isFinishing());
        assertEquals("页面参数错误", latestToast());
    }

    // ---- job 68: image preview

    /** Job 68: the editors' preview opens at the tapped image; each delete hands back what is left, the last one closes. */
    @Test
    public void imagePreviewDeletesAndReturnsTheRest() {
        // Three images; the preview is opened at index 1, so b is shown first.
        List<String> images = Arrays.asList(Url.IP + "cos/a.jpg", Url.IP + "cos/b.jpg", Url.IP + "cos/c.jpg");
        Fragment caller = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();
        // A fragment caller is used because the editors start the preview from fragments; the
        // intent still comes out of the host.
        ImagePreviewActivity.goIntent(caller, images, 1, true, 7);
        ImagePreviewActivity preview = start(ImagePreviewActivity.class, nextStarted(host));
        // The title is one-based: index 1 of 3 reads 2/3.
        assertEquals("2/3", preview.binding.title.getText().toString());
        assertEquals(View.VISIBLE, preview.binding.deleteImage.getVisibility());

        // Deleting b leaves [a, c], and the result intent is updated after every delete, not only
        // when the screen closes.
        click(preview.binding.deleteImage);
        idle();
        assertEquals(Arrays.asList(images.get(0), images.get(2)), surplus(preview));
        // The second delete removes c, the image now shown, leaving [a] and the title 1/1.
        click(preview.binding.deleteImage);
        idle();
        assertEquals(Arrays.asList(images.get(0)), surplus(preview));
        assertEquals("1/1", preview.binding.title.getText().toString());
        assertFalse(preview.isFinishing());
        // Deleting the last image finishes the screen with RESULT_OK instead of showing an empty
        // pager.
        click(preview.binding.deleteImage);
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
    }

    /** Job 68: the viewer popup opens full-screen at the tapped picture and a tap on it closes it. */
    @Test
    public void imagePreviewPopupShowsAndCloses() {
        // Opens at index 1 of 2, which gives the 2/2 counter below.
        ImagePreviewPopup.show(host, Arrays.asList(Url.IP + "cos/a.jpg", Url.IP + "cos/b.jpg"), 1);
        idle();
        ImageViewerPopupView popup = popup(ImageViewerPopupView.class);
        assertNotNull(popup);
        assertTrue(popup.isShow());
        assertEquals("2/2", findTextView(popup).getText().toString());
        ViewPager2 pager = find(popup, ViewPager2.class);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The ViewPager2's first child is its inner RecyclerView; the view holder at position 1 is
        // the visible picture.
        ImageView picture = (ImageView) pages.findViewHolderForAdapterPosition(1).itemView;
        // The picture loads asynchronously, and a touch before its drawable arrives would not test
        // the tap-to-close path.
        waitUntil(() -> picture.getDrawable() != null);
        touch(picture);
        assertFalse(popup.isShow());
        assertNull(popup(ImageViewerPopupView.class));
    }

    // ---- job 69: generic pickers and dialogs

    /** Job 69: a several-choice list of the dosage dictionary keeps the preset choice and hands back both ticked entries. */
    @Test
    public void dataChooseDialogHandsBackTheChoices() {
        // The dosage dictionary is fetched through Model, so the six entries come from the server
        // and not from a local list.
        List<SystemDict> dosages = dict(SystemDictCode.DOSAGE_TYPE);
        List<WheelData> chosen = new ArrayList<>();
        // Arrays.asList("乳油") preselects that entry by name; false selects the several-choice
        // mode, as the test name and result show.
        RecyclerViewDataChooseDialog.build(host, "选择剂型", dosages, Arrays.asList("乳油"), false,
                new com.telrelin.base.interfaces.OnDataCheckedListener() {
                    @Override
                    public <T extends WheelData> void onChecked(List<T> data) {
                        chosen.addAll(data);
                    }
                }, null);
        Dialog dialog = latestDialog();
        assertEquals("选择剂型", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        // Row 2 is 悬浮剂; the preset 乳油 stays ticked, so both come back.
        tap(row(list, 2));
        click(dialog.findViewById(R.id.confirm));
        assertFalse(dialog.isShowing());
        // The choices come back in list order, not the order in which they were ticked.
        assertEquals(Arrays.asList("乳油", "悬浮剂"), names(chosen));
    }

    /** Job 69: a single-choice list refuses to confirm with nothing picked; a second pick replaces the first. */
    @Test
    public void dataChooseDialogSingleChoice() {
        List<SystemDict> virulence = dict(SystemDictCode.VIRULENCE_TYPE);
        List<WheelData> chosen = new ArrayList<>();
        RecyclerViewDataChooseDialog.build(host, "选择毒性", virulence, new com.telrelin.base.interfaces.OnDataCheckedListener() {
            @Override
            public <T extends WheelData> void onChecked(List<T> data) {
                chosen.addAll(data);
            }
        });
        Dialog dialog = latestDialog();
        // Confirming with nothing picked toasts 请选择 and leaves the dialog open.
        click(dialog.findViewById(R.id.confirm));
        assertEquals("请选择", latestToast());
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Row 0 then row 1: the second pick replaces the first, so only 低毒 (row 1) comes back.
        tap(row(list, 0));
        tap(row(list, 1));
        click(dialog.findViewById(R.id.confirm));
        assertEquals(Arrays.asList("低毒"), names(chosen));
    }

    /** Job 69: the click list (customer service from the system config) dials the tapped number at once. */
    @Test
    public void dataClickDialogDialsTheTappedNumber() {
        // No callback here; the presenter opens the click list itself once the system config
        // answers, and dialogWith waits for it.
        host.mPresenter.selectCustomerService();
        Dialog dialog = dialogWith(R.id.recyclerView);
        assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Two customer service numbers come back; a tap dials at once, with no confirm button.
        assertEquals(2, list.getAdapter().getItemCount());
        tap(row(list, 1));
        assertFalse(dialog.isShowing());
        Intent dial = nextStarted(host);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }

    /** Job 69: the year wheel hands back the item it was turned to. */
    @Test
    public void wheelDataPickerHandsBackTheTurnedItem() {
        // Three items; the wheel starts on 2024, so turning by 2 lands on 2026.
        List<WheelStringData> years = Arrays.asList(new WheelStringData("2024"), new WheelStringData("2025"), new WheelStringData("2026"));
        List<WheelData> chosen = new ArrayList<>();
        WheelDataPickerDialog.build(host, "选择时间", years, new com.telrelin.base.interfaces.OnDataCheckedListener() {
            @Override
            public <T extends WheelData> void onChecked(List<T> data) {
                chosen.addAll(data);
            }
        }, null);
        Dialog dialog = latestDialog();
        // turn drags by whole item heights; 2 items from index 0 settles on index 2.
        turn(dialog.findViewById(R.id.picker), 2);
        click(dialog.findViewById(R.id.confirm));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("2026"), names(chosen));
    }

    /** Job 69: the region wheels, filled from the server's provinces, follow each other and hand back all three. */
    @Test
    public void provinceWheelsFollowEachOther() {
        Province[] chosen = new Province[3];
        // The province list arrives asynchronously; the dialog is built inside the callback, so
        // its three pickers are already filled.
        host.mPresenter.selectProvinceList(list -> WheelProvinceDialog.build(host, list, (p, c, d) -> {
            chosen[0] = p;
            chosen[1] = c;
            chosen[2] = d;
        }));
        Dialog dialog = dialogWith(R.id.provincePicker);
        // Turning the province wheel by 1 reaches 山东省 and refills the city wheel from it, with 济南市
        // first.
        turn(dialog.findViewById(R.id.provincePicker), 1);
        WheelPicker city = dialog.findViewById(R.id.cityPicker);
        assertEquals("济南市", ((Province) city.getData().get(0)).getName());
        // City index 1 gives 潍坊市, and the district wheel then follows it, so district index 1
        // gives 青州市.
        turn(city, 1);
        turn(dialog.findViewById(R.id.districtPicker), 1);
        click(dialog.findViewById(R.id.confirm));
        assertEquals("山东省", chosen[0].getName());
        assertEquals("潍坊市", chosen[1].getName());
        assertEquals("青州市", chosen[2].getName());
    }

    /** Job 69: the confirm dialog reports which button was pressed; without a left text only the right one shows. */
    @Test
    public void operateConfirmDialogReportsTheButton() {
        List<Boolean> answers = new ArrayList<>();
        // The callback gets false for the left button and true for the right one; the cancel click
        // adds false.
        OperateConfirmDialog.build(host, "提示", "确认删除该订单吗？", "取消", "确定", answers::add);
        Dialog dialog = latestDialog();
        assertEquals("确认删除该订单吗？", ((TextView) dialog.findViewById(R.id.desc)).getText().toString());
        click(dialog.findViewById(R.id.cancel));
        assertFalse(dialog.isShowing());
        // A null left text hides the cancel button, leaving only the confirm button, which adds
        // true.
        OperateConfirmDialog.build(host, "温馨提示", "店铺资料审核通过后即可使用该功能", null, "我知道了", answers::add);
        dialog = latestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        assertEquals("我知道了", ((TextView) dialog.findViewById(R.id.confirm)).getText().toString());
        click(dialog.findViewById(R.id.confirm));
        assertEquals(Arrays.asList(false, true), answers);
    }

    /** Job 69: the crop picker (crop dictionary) switches crops with the class and needs a crop before it confirms. */
    @Test
    public void cropsChooseDialogHandsBackClassAndCrop() {
        SystemDict[] chosen = new SystemDict[2];
        // selectCropList has no producer wrapper in PBasePresenter, so the base method is called
        // with the system dictionary address passed in.
        host.mPresenter.selectCropList(Url.SYSTEM_DICT, dicts -> CropsChooseDialog.build(host, dicts, (c, crop) -> {
            chosen[0] = c;
            chosen[1] = crop;
        }));
        Dialog dialog = dialogWith(R.id.cropsClassifyRv);
        RecyclerView classes = dialog.findViewById(R.id.cropsClassifyRv), crops = dialog.findViewById(R.id.cropsRv);
        // The first class's three crops show before any class is tapped.
        assertEquals(3, crops.getAdapter().getItemCount());
        tap(row(classes, 1));
        idle();
        assertEquals(2, crops.getAdapter().getItemCount());
        // Switching the class to row 1 clears the crop choice, so confirm is refused with a toast
        // until a crop is tapped.
        click(dialog.findViewById(R.id.confirm));
        assertEquals("请选择农作物", latestToast());
        tap(row(crops, 1));
        click(dialog.findViewById(R.id.confirm));
        assertFalse(dialog.isShowing());
        assertEquals("经济作物", chosen[0].getValue());
        assertEquals("大豆", chosen[1].getValue());
    }

    /** Job 69: a newer version from the server opens the update prompt; the same or no version toasts instead. */
    @Test
    public void appUpdateDialogOnlyForANewerVersion() {
        // The server reports version code 10, which is taken as newer than the installed app, so
        // the prompt opens.
        server.setVersion("10", "1.1.0", "修复已知问题", Url.IP + "app.apk");
        AppVersion newer = version();
        int[] updates = {0};
        AppUpdateDialog.build(host, newer, () -> updates[0]++);
        Dialog dialog = latestDialog();
        assertEquals("V1.1.0", ((TextView) dialog.findViewById(R.id.version)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.updateDesc)).getText().toString());
        click(dialog.findViewById(R.id.update));
        assertFalse(dialog.isShowing());
        assertEquals(1, updates[0]);

        // Code 9 is not newer, so build toasts instead of showing a dialog.
        server.setVersion("9", "1.0.9", "", "");
        AppUpdateDialog.build(host, version(), () -> updates[0]++);
        assertEquals("已是最新版本！", latestToast());
        // latestDialog is still the dismissed prompt from the first case, which shows that no new
        // dialog was opened.
        assertFalse(latestDialog().isShowing());
        // A null version takes the same toast path as a version that is not newer.
        AppUpdateDialog.build(host, null, () -> updates[0]++);
        assertEquals("已是最新版本！", latestToast());
    }

    /** Job 69: the agreement question links both documents and reports the answer. */
    @Test
    public void agreementSecondAskLinksAndAnswers() {
        List<Boolean> answers = new ArrayList<>();
        String user = Url.IP + "user.html", privacy = Url.IP + "privacy.html";
        AgreementSecondAskDialog.build(host, user, privacy, answers::add);
        Dialog dialog = latestDialog();
        TextView desc = dialog.findViewById(R.id.desc);
        Spanned text = (Spanned) desc.getText();
        // The description carries two ClickableSpans, user agreement first and privacy policy
        // second, in text order.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Clicking the second span starts WebViewActivity with the privacy URL under extra_url.
        links[1].onClick(desc);
        Intent opened = nextStarted(host);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(privacy, opened.getStringExtra("extra_url"));
        click(dialog.findViewById(R.id.confirm));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(true), answers);
    }

    /** Job 69: the agreement tip bubble appears beside its anchor. */
    @Test
    public void agreementTipShowsBesideTheAnchor() {
        View anchor = new View(host);
        // The anchor is added and laid out before the popup is built, so it has a place on screen
        // to sit beside.
        host.binding.frameLayout.addView(anchor, new ViewGroup.LayoutParams(50, 50));
        idle();
        AgreementTipPopupHelper.build(host, anchor);
        idle();
        BasePopupView popup = popup(AgreementTipPopupHelper.AgreementTipPopup.class);
        assertNotNull(popup);
        assertTrue(popup.isShow());
    }

    /** Job 69: the ledger filter lists the types, marks the arrow while open and hands back the tapped type. */
    @Test
    public void transactionFilterHandsBackTheType() {
        View anchor = new View(host);
        ImageView arrow = new ImageView(host);
        host.binding.frameLayout.addView(anchor, new ViewGroup.LayoutParams(50, 50));
        idle();
        // Three types, the first also passed as the current choice; the numbers are passed through
        // as given.
        List<FilterType> types = Arrays.asList(new FilterType("全部", 0), new FilterType("销售单", 2), new FilterType("退货单", -1));
        FilterType[] chosen = new FilterType[1];
        TransactionRecordFilterPopupHelper.build(host, anchor, arrow, types, types.get(0), t -> chosen[0] = t);
        idle();
        // While the popup is open the arrow shows the up icon, and once a type is picked it
        // changes to the down icon.
        assertEquals(R.mipmap.ic_product_filter_to_top, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        BasePopupView popup = popup(TransactionRecordFilterPopupHelper.TransactionRecordFilterPopup.class);
        RecyclerView list = popup.findViewById(R.id.recordFilterRv);
        assertEquals(3, list.getAdapter().getItemCount());
        tap(row(list, 2));
        assertEquals("退货单", chosen[0].getName());
        assertFalse(popup.isShow());
        assertEquals(R.mipmap.ic_product_filter_to_bottom, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    // ---- job 70: text input

    /** Job 70: the single-line screen counts the prefilled text and hands back the trimmed new text under extra_content. */
    @Test
    public void singleLineInputReturnsTheText() {
        // Prefilled with 绿丰, two characters, so the counter reads 2/50 against the 50-character
        // single-line limit.
        SingleLineInputActivity.goIntent(host, "公司名称", "请输入公司名称", "绿丰", 3);
        SingleLineInputActivity input = start(SingleLineInputActivity.class, nextStarted(host));
        assertEquals("公司名称", text(input, R.id.titleText));
        assertEquals("绿丰", input.binding.inputView.getText().toString());
        assertEquals("2/50", input.binding.inputLength.getText().toString());
        // Spaces at both ends are trimmed from the result, which comes back as 绿丰农业.
        input.binding.inputView.setText("  绿丰农业 ");
        click(input.findViewById(R.id.menuText));
        assertTrue(input.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        assertEquals("绿丰农业", shadowOf(input).getResultIntent().getStringExtra("extra_content"));
    }

    /** Job 70: the multi-line screen does the same within its own limit. */
    @Test
    public void multiLineInputReturnsTheText() {
        // The limit is passed as 100 here, so the counter starts at 0/100 with no prefilled text.
        MultiLineInputActivity.goIntent(host, "公司简介", "请输入公司简介", null, 100, 4);
        MultiLineInputActivity input = start(MultiLineInputActivity.class, nextStarted(host));
        assertEquals("0/100", input.binding.inputLength.getText().toString());
        input.binding.inputView.setText("专注植保\n二十年");
        // The newline counts as a character: 4 + 1 + 3 = 8.
        assertEquals("8/100", input.binding.inputLength.getText().toString());
        click(input.findViewById(R.id.menuText));
        assertTrue(input.isFinishing());
        assertEquals("专注植保\n二十年", shadowOf(input).getResultIntent().getStringExtra("extra_content"));
    }

    /** Job 70: blank text is not saved (the hint is the toast) in both screens; the limits cut longer text. */
    @Test
    public void inputScreensRefuseBlankText() {
        SingleLineInputActivity.goIntent(host, "公司名称", "请输入公司名称", null, 3);
        SingleLineInputActivity single = start(SingleLineInputActivity.class, nextStarted(host));
        single.binding.inputView.setText("   ");
        click(single.findViewById(R.id.menuText));
        assertEquals("请输入公司名称", latestToast());
        assertFalse(single.isFinishing());
        // Sixty characters are cut to the 50-character limit, so the counter reads 50/50.
        single.binding.inputView.setText(repeat("字", 60));
        assertEquals("50/50", single.binding.inputLength.getText().toString());

        Fragment caller = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();
        // This overload takes no limit; the 320-character text below is cut to 300, giving
        // 300/300.
        MultiLineInputActivity.goIntent(caller, "公司简介", "请输入公司简介", "", 4);
        MultiLineInputActivity multi = start(MultiLineInputActivity.class, nextStarted(host));
        click(multi.findViewById(R.id.menuText));
        assertEquals("请输入公司简介", latestToast());
        assertFalse(multi.isFinishing());
        // With no limit passed the screen uses 300 characters, so 320 are cut to 300.
        multi.binding.inputView.setText(repeat("字", 320));
        assertEquals("300/300", multi.binding.inputLength.getText().toString());
    }

    // ---- job 71: applicable and registered crops

    /** Job 71: a product's applicable crops (two) and registered crops (one) show on the two pages, one row per crop. */
    @Test
    public void productApplyObjectsShowsBothLists() {
        // Product 101 is fetched from the server and has two applicable crops and one registered
        // crop.
        Product product = product(101);
        ProductApplyObjectsActivity.goIntent(host, product.getTreatmentObject(), product.getRegisterObject());
        ProductApplyObjectsActivity screen = start(ProductApplyObjectsActivity.class, nextStarted(host));
        waitUntil(() -> fragments(screen, ProductApplyObjectsFragment.class).size() == 2);
        List<ProductApplyObjectsFragment> pages = fragments(screen, ProductApplyObjectsFragment.class);
        RecyclerView applicable = pages.get(0).binding.applyObjectsRv, registered = pages.get(1).binding.applyObjectsRv;
        assertEquals(2, applicable.getAdapter().getItemCount());
        assertEquals(1, registered.getAdapter().getItemCount());
        List<String> crops = new ArrayList<>();
        // Only membership is checked, so the order of the applicable crops does not matter.
        for (int i = 0; i < 2; i++) crops.add(((TextView) row(applicable, i).findViewById(R.id.cropsName)).getText().toString());
        assertTrue(crops.containsAll(Arrays.asList("水稻", "小麦")));
        View rice = row(registered, 0);
        // In a registered row, the first cell of row1 holds the pest and the first cell of row2
        // the dosage.
        assertEquals("飞虱", ((TextView) ((ViewGroup) rice.findViewById(R.id.row1)).getChildAt(0).findViewById(R.id.cellName)).getText().toString());
        assertEquals("10-20克/亩", ((TextView) ((ViewGroup) rice.findViewById(R.id.row2)).getChildAt(0).findViewById(R.id.cellName)).getText().toString());

        click(screen.binding.back);
        assertTrue(screen.isFinishing());
    }

    /** Job 71: with neither list the screen does not open. */
    @Test
    public void productApplyObjectsNeedsAList() {
        // A null first list and an empty second list count as no data, and the screen finishes at
        // once.
        ProductApplyObjectsActivity.goIntent(host, null, new ArrayList<>());
        ProductApplyObjectsActivity screen = start(ProductApplyObjectsActivity.class, nextStarted(host));
        assertTrue(screen.isFinishing());
    }

    // ---- job 72: buyer-side dialogs and filters

    /** Job 72: a product from the server shows its two specs; the quantity in the biggest unit is bought as smallest units. */
    @Test
    public void productChooseAttrBuysASpec() {
        Product product = product(101);
        List<Object[]> operations = new ArrayList<>();
        ProductChooseAttrDialog.build(host, product, (type, attr, count) -> operations.add(new Object[]{type, attr.getName(), count}));
        Dialog dialog = latestDialog();
        ViewGroup tags = dialog.findViewById(R.id.attrTfl);
        assertEquals(2, tags.getChildCount());
        assertEquals("库　存：50件", text(dialog, R.id.stock));
        // The ratio line states the unit chain, 1 件 to 10 袋, and the quantity is counted in 件, the
        // bigger unit.
        assertEquals("1件=10袋", text(dialog, R.id.unitRadioAndStartBuy));
        assertEquals("件", text(dialog, R.id.unit));

        // The second spec, 200克, has 30 件 in stock, and the stock line follows the tapped tag.
        tap(tags.getChildAt(1));
        assertEquals("库　存：30件", text(dialog, R.id.stock));
        tap(dialog.findViewById(R.id.add));
        tap(dialog.findViewById(R.id.add));
        assertEquals("2", text(dialog, R.id.number));
        click(dialog.findViewById(R.id.addShopCar));
        click(dialog.findViewById(R.id.buy));
        assertFalse(dialog.isShowing());
        assertEquals(2, operations.size());
        // Two 件 at 10 袋 each is bought as 20 of the smallest unit; type 1 is add-to-cart and type
        // 2 is buy, in click order.
        assertEquals(Arrays.asList(1, "200克", 20), Arrays.asList(operations.get(0)));
        assertEquals(Arrays.asList(2, "200克", 20), Arrays.asList(operations.get(1)));
    }

    /** Job 72: buying checks the quantity against stock and the minimum order; nothing chosen asks for a quantity. */
    @Test
    public void productChooseAttrChecksStockAndMinimum() {
        Product product = product(101);
        // A minimum order of 20, in the smallest unit, is added to the first spec's ratio line.
        product.getAttrList().get(0).setMinCount(20);
        List<Integer> counts = new ArrayList<>();
        ProductChooseAttrDialog.build(host, product, (type, attr, count) -> counts.add(count));
        Dialog dialog = latestDialog();
        assertEquals("1件=10袋，20袋起订", text(dialog, R.id.unitRadioAndStartBuy));
        click(dialog.findViewById(R.id.buy));
        assertEquals("请设置购买数量", latestToast());
        ((TextView) dialog.findViewById(R.id.number)).setText("51");
        // Stock is 50 件, so 51 is refused.
        click(dialog.findViewById(R.id.buy));
        assertEquals("购买数量已超出规格实际剩余库存", latestToast());
        ((TextView) dialog.findViewById(R.id.number)).setText("1");
        // One 件 is 10 袋, under the 20 袋 minimum, so the minimum toast shows and the dialog stays
        // open.
        click(dialog.findViewById(R.id.buy));
        assertEquals("此商品20袋起购", latestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.number)).setText("50");
        // 50 件 × 10 = 500 袋, which meets both checks and is handed back in the smallest unit.
        click(dialog.findViewById(R.id.buy));
        assertEquals(Arrays.asList(500), counts);
    }

    /** Job 72: a three-level unit template reads as one chain of the biggest unit, and the chosen unit sets the count. */
    @Test
    public void productChooseAttrUnitChain() {
        Product product = product(101);
        List<UnitTemplate> templates = new ArrayList<>();
        // The unit templates come from the server; index 3 is a three-level template.
        host.mPresenter.selectUnitTemplate(templates::addAll);
        waitUntil(() -> !templates.isEmpty());
        ProductAttr attr = product.getAttrList().get(0);
        // Box, carton and bottle: 1 箱 = 10 盒 = 60 瓶, so 1 盒 = 6 瓶.
        attr.setUnit(templates.get(3).getUnitList());
        // 125 瓶 shows as 2 箱 (120 瓶) with 5 瓶 left over: 2箱5瓶.
        attr.setCount(125);
        List<Integer> counts = new ArrayList<>();
        ProductChooseAttrDialog.build(host, 2, product, (type, a, count) -> counts.add(count));
        Dialog dialog = latestDialog();
        assertEquals("1箱=10盒=60瓶", text(dialog, R.id.unitRadioAndStartBuy));
        assertEquals("库　存：2箱5瓶", text(dialog, R.id.stock));
        click(dialog.findViewById(R.id.unitView));
        Dialog units = latestDialog();
        RecyclerView list = units.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1 of the three units is 盒, so the entered quantity is counted in cartons.
        tap(row(list, 1));
        assertEquals("盒", text(dialog, R.id.unit));
        ((TextView) dialog.findViewById(R.id.number)).setText("3");
        // 3 盒 × 6 瓶 = 18 瓶, handed back in the smallest unit.
        click(dialog.findViewById(R.id.confirm));
        assertEquals(Arrays.asList(18), counts);
    }

    /** Job 72: the rebate tiers list one row each; without tiers a toast says so. */
    @Test
    public void productRebateDialogListsTiers() {
        // Two tiers parsed with Gson; the percent of 5 shows as 5.0% on the second row.
        List<RebateObject> tiers = Arrays.asList(new Gson().fromJson("[{\"total\":10000,\"percent\":2},{\"total\":50000,\"percent\":5}]", RebateObject[].class));
        ProductRebateDialog.build(host, tiers);
        Dialog dialog = latestDialog();
        RecyclerView list = dialog.findViewById(R.id.productRebateRv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("5.0%", ((TextView) row(list, 1).findViewById(R.id.rebateRatio)).getText().toString());
        click(dialog.findViewById(R.id.close));
        assertFalse(dialog.isShowing());
        // An empty tier list only toasts; no dialog is opened.
        ProductRebateDialog.build(host, new ArrayList<>());
        assertEquals("未配置返利规则", latestToast());
    }

    /** Job 72: the filter bar opens its popup on the tapped filter; each page loads its dictionary and writes the choice back. */
    @Test
    public void productFilterPopupFiltersByCropAndDosage() {
        ProductSortView sortView = sortView();
        // A tap on the crop filter opens the popup on its crops page.
        tap(sortView.findViewById(R.id.cropsView));
        ProductFilterCropsFragment crops = page(ProductFilterCropsFragment.class);
        // The crop dictionary loads asynchronously; three crops means the first class has arrived.
        waitUntil(() -> crops.binding.cropsRv.getAdapter().getItemCount() == 3);
        idle();
        // Class row 1 swaps the crop list, and crop row 1 is then 大豆.
        tap(row(crops.binding.cropsClassifyRv, 1));
        idle();
        tap(row(crops.binding.cropsRv, 1));
        click(crops.binding.confirm);
        // Confirming writes the crop back into the sort bar, sets its label and closes the popup.
        assertEquals("大豆", sortView.getCrop().getValue());
        assertEquals("大豆", text(sortView, R.id.cropsText));
        assertNull(popup(ProductFilterPopupHelper.ProductFilterPopup.class));

        tap(sortView.findViewById(R.id.dosageView));
        ProductFilterDosageFragment dosage = page(ProductFilterDosageFragment.class);
        waitUntil(() -> dosage.binding.dosageRv.getAdapter().getItemCount() == 6);
        idle();
        tap(row(dosage.binding.dosageRv, 0));
        tap(row(dosage.binding.dosageRv, 2));
        click(dosage.binding.confirm);
        assertEquals(Arrays.asList("乳油", "悬浮剂"), names(sortView.getDosageList()));
    }

    /** Job 72: the pest page needs a pest group or pest; process choices may be several; a second tap on the same filter closes it, and so does dismiss(). */
    @Test
    public void productFilterPopupPestsAndProcess() {
        ProductSortView sortView = sortView();
        // The pest page loads the second-level groups first; two rows means they have arrived.
        tap(sortView.findViewById(R.id.illnessView));
        ProductFilterIllnessFragment illness = page(ProductFilterIllnessFragment.class);
        waitUntil(() -> illness.binding.illnessSecondClassifyRv.getAdapter().getItemCount() == 2);
        idle();
        // With no group or pest chosen, confirm only toasts.
        click(illness.binding.confirm);
        assertEquals("请选择病虫害", latestToast());
        tap(row(illness.binding.illnessSecondClassifyRv, 1));
        idle();
        tap(row(illness.binding.illnessRv, 0));
        click(illness.binding.confirm);
        // Group row 1 and pest row 0 give 菜青虫, written back as the third level.
        assertEquals("菜青虫", sortView.getIllnessThirdClassify().getValue());

        tap(sortView.findViewById(R.id.processView));
        ProductFilterProcessFragment process = page(ProductFilterProcessFragment.class);
        waitUntil(() -> process.binding.processRv.getAdapter().getItemCount() == 4);
        idle();
        tap(row(process.binding.processRv, 1));
        tap(row(process.binding.processRv, 3));
        click(process.binding.confirm);
        // Rows 1 and 3 of four are both kept, in list order.
        assertEquals(Arrays.asList("微囊技术", "缓释技术"), names(sortView.getProcessList()));

        // A tap on the process filter opens the popup again.
        tap(sortView.findViewById(R.id.processView));
        idle();
        assertNotNull(popup(ProductFilterPopupHelper.ProductFilterPopup.class));
        // A second tap on the same filter while its popup is open closes it instead of reopening
        // it.
        tap(sortView.findViewById(R.id.processView));
        idle();
        assertNull(popup(ProductFilterPopupHelper.ProductFilterPopup.class));

        tap(sortView.findViewById(R.id.dosageView));
        // The static dismiss closes the popup just opened for the dosage filter, with no reference
        // to it needed.
        ProductFilterPopupHelper.dismiss();
        assertNull(popup(ProductFilterPopupHelper.ProductFilterPopup.class));
    }

    // ---- helpers

    /** The buyer's product list header: a sort bar whose filter taps open the filter popup. */
    private ProductSortView sortView() {
        // A fresh sort bar is added to the host layout on each call, so each test gets its own.
        ProductSortView sortView = new ProductSortView(host, null);
        host.binding.frameLayout.addView(sortView);
        // The filter type is set before the popup is built, so the popup opens on the page for the
        // tapped filter.
        sortView.setOnFilterTypeClickListener(type -> {
            sortView.setFilterType(type);
            ProductFilterPopupHelper.build(host, sortView, Url.COMMON);
        });
        idle();
        return sortView;
    }

    /** The filter page of the given kind in the popup on screen (pages of closed popups stay in the fragment manager). */
    private <F extends Fragment> F page(Class<F> cls) {
        // Waits because the popup adds its page fragments after the tap, not during it.
        waitUntil(() -> !fragments(host, cls).isEmpty());
        return fragments(host, cls).get(0);
    }

    private static <F> List<F> fragments(BaseActivity<?, ?> activity, Class<F> cls) {
        List<F> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments whose view is attached count, which skips pages that closed popups
            // leave in the fragment manager.
            if (cls.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow()) out.add(cls.cast(f));
        }
        return out;
    }

    private Product product(int id) {
        // A one-element array lets the anonymous callback set the result that the wait loop reads.
        Product[] out = new Product[1];
        new ProductModel().selectProductDetail(id, new ResponseCallback<BaseData<Product>>() {
            @Override
            public void success(BaseData<Product> data) {
                out[0] = data.getData();
            }
        });
        // Blocks until the product detail answer has set the result.
        waitUntil(() -> out[0] != null);
        return out[0];
    }

    private AppVersion version() {
        List<AppVersion> out = new ArrayList<>();
        boolean[] done = {false};
        // An empty version list makes out.get(0) throw IndexOutOfBoundsException.
        new SystemModel().checkUpdate(2, 3, new ResponseCallback<BaseData<List<AppVersion>>>() {
            @Override
            public void success(BaseData<List<AppVersion>> data) {
                out.addAll(data.getData());
                done[0] = true;
            }
        });
        waitUntil(() -> done[0]);
        return out.get(0);
    }

    private List<SystemDict> dict(SystemDictCode code) {
        List<SystemDict> out = new ArrayList<>();
        // A done flag, not an emptiness check, ends the wait, so an empty dictionary still
        // returns.
        boolean[] done = {false};
        new Model().selectSystemDict(Url.SYSTEM_DICT, code, new JsonCallback<BaseData<List<SystemDict>>>() {
            @Override
            public void success(BaseData<List<SystemDict>> data) {
                out.addAll(data.getData());
                done[0] = true;
            }
        });
        waitUntil(() -> done[0]);
        return out;
    }

    private static List<String> names(List<? extends WheelData> list) {
        List<String> out = new ArrayList<>();
        // Collects each entry's getData text, which is how the tests compare choices by name.
        for (WheelData d : list) out.add(d.getData());
        return out;
    }

    /** The dialog holding the given view, once the server's answer has opened it (after the loading dialog). */
    private static Dialog dialogWith(int viewId) {
        // Waits past the loading dialog shown during the request: the latest dialog must be
        // showing and also hold the given view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return latestDialog();
    }

    private static Dialog latestDialog() {
        // Runs pending work first, so a dialog opened by the preceding call is the latest one.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The popup of the given class showing over the host page, or null. */
    private <P extends BasePopupView> P popup(Class<P> cls) {
        // Only direct children of the host's decor view are searched, which is where the popups
        // checked here are added.
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (cls.isInstance(decor.getChildAt(i))) return cls.cast(decor.getChildAt(i));
        }
        return null;
    }

    /** A tap after a pause, as a person taps (the app ignores taps on the same view within 500 ms). */
    private static void click(View view) {
        // The tag is reset before tapping, so an earlier tap on this view within the same test
        // does not count against the new one under the 500 ms guard.
        view.setTag(R.id.view_click_tag_key, null);
        tap(view);
        idle();
    }

    /** A single tap by touch (the zoomable picture takes taps through its gesture detector). */
    private static void touch(View view) {
        // DOWN and UP at (10, 10), 50 ms apart, make one short tap; the 500 ms of main-looper time
        // then lets delayed tap handling run before the checks.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Drags the wheel up by the given number of items and lets it settle. */
    private static void turn(WheelPicker picker, int items) {
        idle();
        // Item height is a fifth of the wheel's height, so the drag length is in whole items.
        float itemHeight = picker.getHeight() / 5f, x = picker.getWidth() / 2f, y = picker.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - 30, 0));
        // The drag is split into a 30 px step and then items × itemHeight, so the distance past
        // the first step matches the item count; with a height of 500 and 2 items the final y is
        // 250 − 30 − 200 = 20.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, x, y - 30 - items * itemHeight, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y - 30 - items * itemHeight, 0));
        // Twenty rounds of 50 ms, each followed by computeScroll, let the wheel's scroll run to
        // its end and settle on an item.
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            picker.computeScroll();
        }
    }

    private static void pressBack(Activity activity) {
        // A full DOWN and UP pair, so the activity's back handling runs as for a real key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static List<String> surplus(Activity activity) {
        // The remaining images come back as a list of strings under extra_surplus_photo_index.
        return (List<String>) shadowOf(activity).getResultIntent().getSerializableExtra("extra_surplus_photo_index");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static TextView findTextView(View view) {
        return find(view, TextView.class);
    }

    /**
     * Builds n copies of s, used for text longer than the input limits.
     */
    private static String repeat(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(s);
        return b.toString();
    }
}
