/*
 * Shows the signed-in member's avatar, nickname, signature and sex, read from static fields on
 * MyApp, and lets each one be edited. Nickname, signature and sex edits all go through member,
 * which posts the whole profile with one field replaced. On success it copies the server's answer
 * into MyApp and SPUtils and redraws the views. On error it redraws from the unchanged MyApp,
 * which undoes any label already changed on screen. An avatar change first passes a
 * camera-then-storage permission chain and the Matisse picker. The picked file is uploaded, and
 * only the returned URL is handed to member. setEvent reads binding, so it must run after initView
 * has set it.
 */
package com.prirevex.maxiu.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityMineInfoBinding;
import com.prirevex.maxiu.entity.UpFlieBean;
import com.prirevex.maxiu.entity.updateBean;
import com.prirevex.maxiu.fragment.Release.ReleaseImgTvFragment;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.Contact;
import com.prirevex.maxiu.util.MyGlideEngine;
import com.prirevex.maxiu.util.SPUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Map;

public class MineInfoActivity extends BaseActivity {
    /**
     * Set in initView; every view read or write in this class goes through it.
     */
    ActivityMineInfoBinding binding;


    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(MineInfoActivity.this, R.layout.activity_mine_info, null);

    }

    @Override
    protected void setEvent() {

        // Only memberSex values 1 and 2 have a label; any other value leaves the sex text as the
        // layout gave it. The same five-line redraw is repeated in both of member's callbacks.
        Glide.with(ctx).load(MyApp.memberAvatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.img);
        binding.name.setText(MyApp.nickName);
        binding.autograph.setText(MyApp.signature);
        if (MyApp.memberSex == 1) {
            binding.sex.setText("男");
        }
        if (MyApp.memberSex == 2) {
            binding.sex.setText("女");
        }


    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            // The chain resumes in onRequestPermissionsResult, so the picker opens only once both
            // permissions are held, whichever path reaches it.
            case R.id.head_rl:
                // Camera (6) and storage (7) permissions are needed before picking an image
                if (ContextCompat.checkSelfPermission(MineInfoActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MineInfoActivity.this,
                            new String[]{Manifest.permission.CAMERA}, 6);
                } else {
                    if (ContextCompat.checkSelfPermission(MineInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MineInfoActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
                    } else {
                        choseImg();
                    }
                }

                break;
            case R.id.name_rl:
                // The confirmed text goes to member under nickName; the name view changes only
                // when the server answers.
                showNamePop();

                break;
            case R.id.signature_rl:
                showSignaturePop();
                break;
            case R.id.sex_rl:
                changeSex();
                break;
        }
    }


    /**
     * The label shown and the key sent are fixed together here; the key must match one that member
     * fills from MyApp.
     */
    private void showNamePop() {
        new XPopup.Builder(MineInfoActivity.this)
                .asInputConfirm("修改昵称", "请输入昵称",
                        text -> member("nickName", text)).show();
    }

    private void showSignaturePop() {
        new XPopup.Builder(MineInfoActivity.this)
                .asInputConfirm("修改个性签名", "请输入个性签名",
                        text -> member("signature", text)).show();
    }

    /**
     * Images only, one item at most, with camera capture saved through the named file provider;
     * the result comes back to onActivityResult under request code 23.
     */
    private void choseImg() {
        Matisse.from(MineInfoActivity.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.prirevex.maxiu.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(23);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 ties this to forResult in choseImg. Since maxSelectable is 1, index 0 is the single
        // picked path.
        if (requestCode == 23 && resultCode == RESULT_OK) {

            List<String> list = Matisse.obtainPathResult(data);
            plupload(new File(list.get(0)));

        }
    }

    /**
     * Changing the avatar takes two requests, the upload and then the profile update. If the
     * upload fails, member is never called and the profile keeps its old avatar.
     */
    private void plupload(File file) {

        HttpRxObserver observer = new HttpRxObserver("addCollect") {
            @Override
            protected void onStart(Disposable d) {

                // The dialog is shown here and dismissed in both onError and onSuccess. The
                // disposable is kept in compositeDisposable with this screen's other requests.
                dialog.show();
                compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // The response object is turned back into JSON text with toString and parsed into
                // UpFlieBean; its image URL becomes the new memberAvatar.
                UpFlieBean bean = new Gson().fromJson(o.toString(), UpFlieBean.class);
                member("memberAvatar", bean.getImageUrl());
            }
        };

        HttpRxObservable.getObservable(dataManager.plupload("1",
                ReleaseImgTvFragment.filesToMultipartBodyParts(file))).subscribe(observer);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A camera grant continues with the storage check, just as a tap on head_rl does when the
        // camera is already allowed.
        if (requestCode == 6) {
            // Only one permission was requested, so its result is at index 0; an interrupted request
            // has no result and counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(MineInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MineInfoActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
                } else {
                    choseImg();
                }
            } else {
                // Permission Denied
                Toasty.normal(MineInfoActivity.this, "需要您的权限才能运行此功能").show();
            }
        }

        // Code 7 can come from either the head_rl tap or the camera branch above; both end in
        // choseImg.
        if (requestCode == 7) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choseImg();
            } else {
                // Permission Denied
                Toasty.normal(MineInfoActivity.this, "需要您的权限才能运行此功能").show();
            }
        }
        // The base implementation still runs for every request code, including 6 and 7.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void changeSex() {

        // The list position maps to the stored code by adding one. For example, picking the second
        // item gives position 1 and sends "2", which setEvent shows with the second label. The
        // label is set at once; if the request fails, member's onError puts back the label for
        // MyApp.memberSex.
        new XPopup.Builder(MineInfoActivity.this).asCenterList("选择性别", new String[]{"男", "女"},
                (position, text) -> {

                    binding.sex.setText(text);
                    member("memberSex", position + 1 + "");


                }).show();

    }

    /**
     * Sends the whole profile taken from MyApp, with only key replaced by value, so the other fields
     * keep their current values. key must be one of the five names put here, or it is added as an
     * extra field instead of replacing one.
     */
    private void member(String key, String value) {


        // The map comes from HttpRequest.getRequest and is filled with the profile fields on top
        // of whatever that adds.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("id", MyApp.id);
        request.put("memberAvatar", MyApp.memberAvatar);
        request.put("memberSex", MyApp.memberSex);
        request.put("signature", MyApp.signature);
        request.put("nickName", MyApp.nickName);
        // Because key names one of the entries put just above, put overwrites it. For example,
        // member("nickName", "Tom") sends the id, avatar, sex and signature from MyApp with
        // nickName "Tom".
        request.put(key, value);



        HttpRxObserver observer = new HttpRxObserver("feedback") {
            @Override
            protected void onStart(Disposable d) {

                dialog.show();
                compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
                // MyApp still holds the values from before the request, so this redraw reverts
                // what changeSex set early.
                Glide.with(ctx).load(MyApp.memberAvatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.img);
                binding.name.setText(MyApp.nickName);
                binding.autograph.setText(MyApp.signature);
                if (MyApp.memberSex == 1) {
                    binding.sex.setText("男");
                }
                if (MyApp.memberSex == 2) {
                    binding.sex.setText("女");
                }
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                updateBean bean = new Gson().fromJson(o.toString(), updateBean.class);

                // The server's answer, not the sent map, becomes the new state. MyApp is updated
                // first so that the redraw below reads it, and SPUtils keeps the same values under
                // the Contact keys.
                MyApp.memberSex = bean.getMemberSex();
                MyApp.memberName = bean.getMemberName();
                MyApp.nickName = bean.getNickName();
                MyApp.memberAvatar = bean.getMemberAvatar();

                SPUtils.put(ctx, Contact.NickName, bean.getNickName());
                // A null signature is stored as "" in both MyApp and SPUtils, so later readers of
                // either always get a string.
                if (bean.getSignature() != null) {
                    SPUtils.put(ctx, Contact.signature, bean.getSignature());
                    MyApp.signature = bean.getSignature();
                } else {
                    SPUtils.put(ctx, Contact.signature, "");
                    MyApp.signature = "";
                }
                // memberName is saved even though this screen never shows it.
                SPUtils.put(ctx, Contact.memberName, bean.getMemberName());
                SPUtils.put(ctx, Contact.memberAvatar, bean.getMemberAvatar());
                SPUtils.put(ctx, Contact.memberSex, bean.getMemberSex());


                Glide.with(ctx).load(MyApp.memberAvatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.img);
                binding.name.setText(MyApp.nickName);
                binding.autograph.setText(MyApp.signature);
                if (MyApp.memberSex == 1) {
                    binding.sex.setText("男");
                }
                if (MyApp.memberSex == 2) {
                    binding.sex.setText("女");
                }


            }
        };

        // The observer above reports progress through the dialog and handles both outcomes.
        HttpRxObservable.getObservable(dataManager.member(request)).subscribe(observer);


    }


}
