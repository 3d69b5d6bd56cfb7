/*
 * Provides a screen for writing a new article or editing an existing one: a title, a rich-text
 * body, an optional ad image and ad text, and one of three categories. When the launching intent
 * carries a "bundle" extra, setEvent fills the form from it, and publisDynamic then sends an edit
 * request instead of an add request. The two image buttons share one path: runtime permission
 * checks, a Matisse picker, an upload through dataManager.plupload, and the returned URL. That URL
 * goes into the body for pic_rl, or into ggUrl for the ad image. The publish, draft and
 * exit-dialog paths all reach publisDynamic, with status 2 for publish and 1 for a draft.
 */
package com.prirevex.maxiu.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityReleaseHomeBinding;
import com.prirevex.maxiu.entity.UpFlieBean;
import com.prirevex.maxiu.fragment.Release.ReleaseImgTvFragment;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.Contact;
import com.prirevex.maxiu.util.MyGlideEngine;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Fields type, ggUrl and adPicker are shared between the click handlers, the permission and picker
 * callbacks, and publisDynamic.
 */
public class HomeReleaseActivity extends BaseActivity {
    /**
     * Assigned in initView, so initView must run before setEvent or any click handler touches the
     * views.
     */
    ActivityReleaseHomeBinding binding;
    /**
     * A non-null bundle marks edit mode: publisDynamic reads it to choose "edit" with articleId,
     * and on success it skips opening MyWorkActivity.
     */
    Bundle bundle;
    /**
     * Article id taken from the bundle; it is sent as articleId only in edit mode.
     */
    String id;
    String title;
    String content;
    /**
     * Category sent as classifyId; it starts as GrowUpType and changes only through the bundle or
     * the three category buttons.
     */
    int type = Contact.GrowUpType;

    /**
     * Uploaded ad image URL. The empty string means no ad image, and publisDynamic then leaves
     * adImg out of the request.
     */
    String ggUrl = "";
    // Which picker asked for the permissions: the ad image's (true) or the body's.
    boolean adPicker;

    boolean b, bDuan,bNum,s,u,i;

    protected void initView() {
        // Inflates the layout through data binding, which sets it as the content view and returns
        // the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_home, null);
    }

    protected void initData() {

    }

    protected void setEvent() {
        // Placeholder text shown while the body editor is empty.
        String placeholder = "请输入正文";
        binding.edit.setEditorHeight(320);
        binding.edit.setPlaceholder(placeholder);


        // With no bundle, the form stays empty, type stays GrowUpType and the category buttons
        // keep their layout styling.
        bundle = this.getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            binding.titleEdit.setText(bundle.getString("title"));
            binding.edit.setHtml(bundle.getString("content"));
            id = bundle.getString("id");
            // The ad text and ad image are optional keys, so each one is applied only when the
            // bundle holds it.
            if (bundle.getString("ggtv", null) != null) {
                binding.guanggaoEdit.setText(bundle.getString("ggtv", null));
            }
            if (bundle.getString("ggimg", null) != null) {
                // Keeping the existing URL in ggUrl means a later save resends it as adImg unless
                // the user deletes the image.
                ggUrl = bundle.getString("ggimg", null);
                Glide.with(ctx).load(ggUrl).into(binding.guanggaoImg2);
                binding.guanggaoImg2.setVisibility(View.VISIBLE);
                binding.guanggaoImg.setVisibility(View.GONE);
            }
            // A bundle without classifyId falls back to GrowUpType.
            type = bundle.getInt("classifyId",Contact.GrowUpType);
            initBtn();
            // initBtn first greys all three buttons, then only the one matching type is
            // highlighted. Any value other than GrowUpType or LifyType highlights the study
            // button.
            if (type == Contact.GrowUpType) {
                binding.chengzhangBtn.setBackgroundResource(R.drawable.btn_accent_4);
                binding.chengzhangBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            } else if (type == Contact.LifyType) {
                binding.shenghuoBtn.setBackgroundResource(R.drawable.btn_accent_4);
                binding.shenghuoBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                binding.xuexiBtn.setBackgroundResource(R.drawable.btn_accent_4);
                binding.xuexiBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            }
        }
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_btn:
                // Publishing asks for confirmation first; only the confirm callback runs the
                // content check and sends status 2.
                new XPopup.Builder(ctx).asConfirm("发布文章", "是否发布这篇文章？",
                        () -> {
                            // Title and body HTML must both be non-empty before anything is sent
                            // (the HTML stays null until the editor reports an input); the same
                            // check guards the draft and exit-dialog paths.
                            if (binding.titleEdit.getText().toString().isEmpty() || TextUtils.isEmpty(binding.edit.getHtml())) {
                                Toasty.normal(ctx, "请完善内容").show();
                            } else {
                                publisDynamic(2);
                            }
                        }).show();
                break;
            case R.id.save_cg_btn:
                // Same confirmation and content check as publishing, but it sends status 1, which
                // publisDynamic treats as a draft.
                new XPopup.Builder(ctx).asConfirm("保存草稿", "是否保存这篇文章？",
                        () -> {
                            if (binding.titleEdit.getText().toString().isEmpty() || TextUtils.isEmpty(binding.edit.getHtml())) {
                                Toasty.normal(ctx, "请完善内容").show();
                            } else {
                                publisDynamic(1);
                            }
                        }).show();
                break;
            case R.id.b_rl:
                // Each formatting button focuses the editor before applying its command, so the
                // command acts on the editor's current selection.
                binding.edit.focusEditor();
                binding.edit.setBold();
                break;
            case R.id.duanluo_rl:
                binding.edit.focusEditor();
                binding.edit.setNumbers();
                break;
            case R.id.yinyong_rl:
                binding.edit.focusEditor();
                binding.edit.setBullets();
                break;
            case R.id.u_rl:
                binding.edit.focusEditor();
                binding.edit.setUnderline();

                break;
            case R.id.s_rl:
                binding.edit.focusEditor();
                binding.edit.setStrikeThrough();

                break;
            case R.id.i_rl:
                binding.edit.focusEditor();
                 binding.edit.setItalic();

                break;
            case R.id.pic_rl:
                // Clearing adPicker routes the later permission or picker callbacks to the body
                // picker. The camera is checked first, then storage, and the picker opens only
                // when both are held.
                adPicker = false;
                if (ContextCompat.checkSelfPermission(HomeReleaseActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(HomeReleaseActivity.this, new String[]{Manifest.permission.CAMERA}, 6);
                } else if (ContextCompat.checkSelfPermission(HomeReleaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(HomeReleaseActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
                } else {
                    choseImg();
                }


                break;
            case R.id.huifu_rl:

                binding.edit.redo();
                break;
            case R.id.chehui_rl:

                binding.edit.undo();
                break;
            case R.id.guanggao_img:

                // Setting adPicker makes the permission callback open choseImg2, so the upload
                // result becomes the ad image and is not inserted into the body.
                adPicker = true;
                if (ContextCompat.checkSelfPermission(HomeReleaseActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(HomeReleaseActivity.this, new String[]{Manifest.permission.CAMERA}, 6);
                } else if (ContextCompat.checkSelfPermission(HomeReleaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(HomeReleaseActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
                } else {
                    choseImg2();
                }


                break;
            case R.id.guanggao_img2:
                // After confirmation, the ad preview is hidden, ggUrl is cleared so adImg is no
                // longer sent, and the empty picker button is shown again.
                new XPopup.Builder(ctx).asConfirm("删除图片", "确定删除该图片吗？",
                        () -> {
                            binding.guanggaoImg2.setVisibility(View.GONE);
                            ggUrl = "";
                            binding.guanggaoImg.setVisibility(View.VISIBLE);
                        }).show();

                break;
            case R.id.chengzhang_btn:
                // Category buttons work like radio buttons: initBtn resets all three, the tapped
                // one is highlighted, and type records the choice for classifyId.
                initBtn();
                binding.chengzhangBtn.setBackgroundResource(R.drawable.btn_accent_4);
                binding.chengzhangBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                type = Contact.GrowUpType;
                break;
            case R.id.shenghuo_btn:
                initBtn();
                binding.shenghuoBtn.setBackgroundResource(R.drawable.btn_accent_4);
                binding.shenghuoBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                type = Contact.LifyType;

                break;
            case R.id.xuexi_btn:
                initBtn();
                binding.xuexiBtn.setBackgroundResource(R.drawable.btn_accent_4);
                binding.xuexiBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                type = Contact.StudyType;

                break;
            case R.id.back_rl:

                // The on-screen back button shows the same save dialog as the hardware back key.
                new XPopup.Builder(ctx).asCustom(new SavePop(ctx)).show();
                break;
        }
    }

    private void initStateView() {
        binding.duanluoRl.setImageResource(R.mipmap.duanluo_defate);
        binding.yinyongRl.setImageResource(R.mipmap.shuangyin_defte);
        binding.uRl.setImageResource(R.mipmap.release_u_defate);
        binding.sRl.setImageResource(R.mipmap.release_s_defalt);
        binding.iRl.setImageResource(R.mipmap.relsease_i_defate);
        binding.bRl.setImageResource(R.mipmap.release_b_defaute);
    }

    /**
     * Opens a single-image picker that can also take a photo, stored through the app's file
     * provider authority. Request code 23 sends the result to plupload, which inserts the image
     * into the body.
     */
    private void choseImg() {
        Matisse.from(HomeReleaseActivity.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.prirevex.maxiu.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(23);
    }

    /**
     * Same picker settings as choseImg; only request code 24 differs, and it sends the result to
     * plupload2 for the ad image.
     */
    private void choseImg2() {
        Matisse.from(HomeReleaseActivity.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.prirevex.maxiu.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(24);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择图片
        if (requestCode == 23) {
            if (resultCode == RESULT_OK) {
                // maxSelectable(1) limits the picker to one image, so the first path is the chosen
                // file.
                List<String> list = Matisse.obtainPathResult(data);
                File file = new File(list.get(0));
                plupload(file);
            }
        }
        // Code 24 comes from choseImg2; a cancelled pick (any result other than RESULT_OK) does
        // nothing for either code.
        if (requestCode == 24) {
            if (resultCode == RESULT_OK) {
                List<String> list = Matisse.obtainPathResult(data);
                File file = new File(list.get(0));
                plupload2(file);
            }
        }
    }

    /**
     * Uploads a picked body image, showing the progress dialog while the request runs. On success
     * it inserts the returned URL at the editor's position; on failure it shows the server
     * message.
     */
    private void plupload(File file) {

        HttpRxObserver observer = new HttpRxObserver("addCollect") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                // The subscription is added to compositeDisposable.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException ex) {
                dialog.dismiss();

                Toasty.normal(ctx, ex.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object json) {
                dialog.dismiss();

                // The response is turned back into text and parsed with Gson into UpFlieBean to
                // read the uploaded image URL.
                UpFlieBean bean = new Gson().fromJson(json.toString(), UpFlieBean.class);
                String imageUrl = bean.getImageUrl();
                // The second argument holds embedded quotes around a max-width 100% style. If the
                // editor puts it inside a quoted attribute, it closes that attribute and adds the
                // style, so a wide image is scaled to the editor's width.
                binding.edit.insertImage(imageUrl, "picvision\" style=\"max-width:100% ");
            }
        };

        HttpRxObservable.getObservable(dataManager.plupload("1", ReleaseImgTvFragment.filesToMultipartBodyParts(file))).subscribe(observer);
    }

    /**
     * Same upload as plupload, but on success the URL becomes the ad image: it is stored in ggUrl
     * for publisDynamic and shown in place of the picker button.
     */
    private void plupload2(File file) {

        HttpRxObserver observer = new HttpRxObserver("addCollect") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException ex) {
                dialog.dismiss();

                Toasty.normal(ctx, ex.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object json) {
                dialog.dismiss();

                UpFlieBean bean = new Gson().fromJson(json.toString(), UpFlieBean.class);
                String imageUrl = bean.getImageUrl();
                Glide.with(ctx).load(imageUrl).into(binding.guanggaoImg2);
                ggUrl = imageUrl;
                binding.guanggaoImg2.setVisibility(View.VISIBLE);
                binding.guanggaoImg.setVisibility(View.GONE);
            }
        };

        HttpRxObservable.getObservable(dataManager.plupload("1", ReleaseImgTvFragment.filesToMultipartBodyParts(file))).subscribe(observer);
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Code 6 is the camera request. On grant it goes on to storage (code 7) if needed, so both
        // permissions are held before the picker that asked opens.
        if (requestCode == 6) {
            // Only the first grant result is checked, since each request asks for a single
            // permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(HomeReleaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(HomeReleaseActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
                } else {
                    if (adPicker) choseImg2(); else choseImg();
                }
            } else {
                Toasty.normal(HomeReleaseActivity.this, "需要您的权限才能运行此功能").show();
            }
        }

        // Code 7 is the storage request, which comes either directly from a click or from the code
        // 6 handler after the camera was granted.
        if (requestCode == 7) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (adPicker) choseImg2(); else choseImg();
            } else {

                Toasty.normal(HomeReleaseActivity.this, "需要您的权限才能运行此功能").show();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 键盘键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) opens the save dialog and is consumed, so the
        // activity does not close directly; repeats go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            new XPopup.Builder(ctx).asCustom(new SavePop(ctx)).show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Exit dialog with three choices: cancel closes the dialog, save stores a draft, and leave
     * closes the screen without sending anything.
     */
    public class SavePop extends CenterPopupView {
        RelativeLayout cancel, save, no_save;

        public SavePop(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            cancel = findViewById(R.id.cancel);
            save = findViewById(R.id.save);
            no_save = findViewById(R.id.no_save);

            cancel.setOnClickListener(view -> {
                dismiss();
            });
            // Runs the same title and body check as the toolbar buttons, then saves a draft with
            // status 1. The dialog is not dismissed here; a successful save finishes the activity
            // instead.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.titleEdit.getText().toString().isEmpty() || TextUtils.isEmpty(binding.edit.getHtml())) {
                        Toasty.normal(ctx, "请完善内容").show();
                    } else {
                        publisDynamic(1);
                    }
                }
            });
            // Dismisses the dialog before finishing, so the popup is not left attached to a
            // closing activity.
            no_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    HomeReleaseActivity.this.finish();
                }
            });

        }

        @Override
        protected int getMaxHeight() {
            // Caps the dialog at 85% of the window height; for a 2000 px window the limit is
            // (int)(2000 * 0.85) = 1700 px.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_save;
        }
    }


    /**
     * Resets all three category buttons to the grey background and the color66 text, so callers
     * can then highlight exactly one.
     */
    private void initBtn() {
        binding.chengzhangBtn.setBackgroundResource(R.drawable.btn_release_gary_4);
        binding.shenghuoBtn.setBackgroundResource(R.drawable.btn_release_gary_4);
        binding.xuexiBtn.setBackgroundResource(R.drawable.btn_release_gary_4);

        binding.chengzhangBtn.setTextColor(getResources().getColor(R.color.color66));
        binding.shenghuoBtn.setTextColor(getResources().getColor(R.color.color66));
        binding.xuexiBtn.setTextColor(getResources().getColor(R.color.color66));
    }

    /**
     * Builds the save request from the shared state and sends it to publisArticle; status is 1 for
     * a draft and 2 for publishing. On success it closes the screen, opening MyWorkActivity first
     * when the article is new.
     */
    private void publisDynamic(int status) {

        Map<String, Object> requestMap = HttpRequest.getRequest();
        requestMap.put("memberId", MyApp.MEMBERID);
        requestMap.put("type", 1);
        requestMap.put("mediaType", Contact.mediaImgTvType);
        requestMap.put("classifyId", type);
        // The bundle check decides between editing article id and adding a new article, matching
        // how setEvent filled the form.
        if (bundle != null) {
            requestMap.put("articleId", id);
            requestMap.put("saveType", "edit");
        } else {
            requestMap.put("saveType", "add");
        }

        // Optional ad fields are added only when not empty, so clearing either one leaves its key
        // out of the request.
        if (!ggUrl.isEmpty()) {
            requestMap.put("adImg", ggUrl);
        }
        if (!binding.guanggaoEdit.getText().toString().isEmpty()) {
            requestMap.put("adContent", binding.guanggaoEdit.getText().toString());
        }
        requestMap.put("articleTitle", binding.titleEdit.getText().toString());
        requestMap.put("articleContent", binding.edit.getHtml());
        // articleDesc gets the same HTML as articleContent.
        requestMap.put("articleDesc", binding.edit.getHtml());
        requestMap.put("publicStatus", status);
        Log.e("json", JSON.toJSONString(requestMap));
        HttpRxObserver observer = new HttpRxObserver("publisDynamic") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException ex) {
                dialog.dismiss();
                Toasty.normal(ctx, ex.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object json) {
                dialog.dismiss();
                // Before leaving, the static MyWorkActivity.type is set to 1 after a draft save
                // and to 0 after a publish.
                if (status == 1) {
                    MyWorkActivity.type = 1;
                    Toasty.normal(ctx, "保存成功").show();
                } else {
                    MyWorkActivity.type = 0;
                    Toasty.normal(ctx, "发布成功").show();

                }
                // A new article opens MyWorkActivity; in edit mode the screen only finishes,
                // returning to whatever launched it.
                if (bundle == null) {
                    skipAnotherActivity(HomeReleaseActivity.this, MyWorkActivity.class);
                }
                finish();
            }
        };
        // The request map is built before subscribing, so later edits to the form do not change a
        // request already sent.
        HttpRxObservable.getObservable(dataManager.publisArticle(requestMap)).subscribe(observer);
    }
}
