/*
 * Screen for creating or editing a video post with a title, content text, a category and one
 * video. When the intent carries a "bundle", the screen is in edit mode: the fields, the remote
 * video and the category come from it, and the post is sent as an edit of that article id. Three
 * controls share one save path: the caogao button, the save button, and the save button of the
 * leave popup. That path checks the title and content, uploads a newly picked local video through
 * plupload if there is one, then sends the post through publisDynamic with status 1 or 2. Picking
 * a video first passes the camera permission request and then the storage permission request, and
 * then opens Matisse.
 */
package com.prirevex.maxiu.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityReleaseHomeVideoBinding;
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

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeVideoActivity extends BaseActivity {

    /**
     * Category id sent as classifyId. It starts at GrowUpType, so a new post where no category
     * button was tapped goes out under that category; in edit mode it is replaced from the bundle.
     */
    int type = Contact.GrowUpType;
    ActivityReleaseHomeVideoBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_home_video, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        // A non-null bundle keeps the screen in edit mode for its whole life. publisDynamic then
        // sends articleId with saveType edit, and a successful save only finishes instead of
        // opening MyWorkActivity.
        bundle = this.getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            binding.editTitle.setText(bundle.getString("title"));
            binding.editContent.setText(bundle.getString("content"));
            id = bundle.getString("id");
            videoUrl = bundle.getString("videoUrl");
            videoTime = bundle.getString("videoTime");
            picUrlArr = bundle.getString("picUrlArr");
            // The existing remote video goes straight into the player. result stays empty, so
            // saving reuses this videoUrl unless a new video is picked.
            binding.videoPlayer.setUp(videoUrl, "");
            Glide.with(ctx).load(videoUrl).into(binding.videoPlayer.thumbImageView);
            binding.videoRl.setVisibility(View.VISIBLE);
            binding.addVideoImg.setVisibility(View.GONE);
            initBtn();
            // A missing classifyId falls back to GrowUpType. Any value other than GrowUpType or
            // LifyType highlights the xuexi button, for example StudyType or an unknown id;
            // initBtn just above has already greyed all three.
            type = bundle.getInt("classifyId", Contact.GrowUpType);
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

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all Jzvd players when the screen is paused, so the video does not keep playing
        // behind another activity.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press, and the activity then
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                // Leaving through the back button asks via SavePop whether to save with status 1,
                // discard and finish, or cancel.
                new XPopup.Builder(ctx)
                        .asCustom(new SavePop(ctx))
                        .show();
                break;
            case R.id.caogao:
                // Title and content must both be non-empty. Only isEmpty is checked, so text made
                // only of spaces passes.
                if (binding.editContent.getText().toString().isEmpty() || binding.editTitle.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, "请完善内容").show();

                } else {
                    // A newly picked local video takes priority over an existing videoUrl: it is
                    // uploaded first, and plupload's success calls publisDynamic with the same
                    // status 1. Without a new pick, an edit-mode post with its videoUrl is sent
                    // directly, and a new post with no video only gets a toast.
                    if (result.size() > 0) {
                        plupload(new File(result.get(0)), 1);

                    } else {
                        if (videoUrl == null || videoUrl.isEmpty()) {
                            Toasty.normal(ctx, "请插入视频").show();

                        } else {
                            publisDynamic(1);

                        }

                    }


                }
                break;
            case R.id.chengzhang_btn:
                // initBtn greys all three category buttons, so only the tapped one stays
                // highlighted; type is the value publisDynamic sends later.
                initBtn();
                binding.chengzhangBtn.setBackgroundResource(R.drawable.btn_accent_4);
                binding.chengzhangBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                type = Contact.GrowUpType;
                break;
            case R.id.chose_add_video_btn:
                // Permissions are checked in a chain: camera (request 6), then storage (request
                // 7), then the picker. onRequestPermissionsResult continues the chain when a
                // request comes back granted.
                if (ContextCompat.checkSelfPermission(HomeVideoActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(HomeVideoActivity.this,
                            new String[]{Manifest.permission.CAMERA}, 6);
                } else {
                    if (ContextCompat.checkSelfPermission(HomeVideoActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(HomeVideoActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
                    } else {
                        choseVideo();
                    }
                }
                break;
            case R.id.save:
                if (binding.editContent.getText().toString().isEmpty() || binding.editTitle.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, "请完善内容").show();

                } else {
                    // Same path as caogao but with status 2, which on success sets
                    // MyWorkActivity.type to 0 and shows the other toast.
                    if (result.size() > 0) {
                        plupload(new File(result.get(0)), 2);

                    } else {
                        if (videoUrl == null || videoUrl.isEmpty()) {
                            Toasty.normal(ctx, "请插入视频").show();

                        } else {
                            publisDynamic(2);

                        }


                    }

                }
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
            default:

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled, so holding the key does not stack
        // popups. Returning true consumes the key and skips super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // A fullscreen player is left first, as onBackPressed does.
            if (Jzvd.backPress()) {
                return true;
            }
            // When no player needs to handle the press, back shows SavePop instead of finishing.
            new XPopup.Builder(ctx)
                    .asCustom(new SavePop(ctx))
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void choseVideo() {
        // Opens the Matisse picker limited to one video, in portrait; the result comes back in
        // onActivityResult under request code 23.
        Matisse.from(HomeVideoActivity.this)
                .choose(MimeType.ofVideo())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(23);
    }

    /**
     * Local paths from the picker. It is empty until a video is picked, and a non-empty list means
     * saving must upload before publishing.
     */
    List<String> result = new ArrayList<>();
    Bundle bundle;
    /**
     * Remote video data, filled from the bundle in edit mode or from the upload response, and sent
     * unchanged by publisDynamic.
     */
    String videoUrl;
    String videoTime;
    String picUrlArr;
    String id;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous selection and the player untouched.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            result.clear();
            // maxSelectable(1) limits the list to a single path, which is read as get(0) here and
            // in every save path.
            result = Matisse.obtainPathResult(data);
            binding.videoPlayer.setUp(result.get(0), "");
            Glide.with(ctx).load(result.get(0)).into(binding.videoPlayer.thumbImageView);
            binding.videoRl.setVisibility(View.VISIBLE);
            binding.addVideoImg.setVisibility(View.GONE);
        }
    }


    /**
     * Uploads the picked file as multipart, and on success stores the response's videoUrl,
     * videoTime and imageUrl before calling publisDynamic with the caller's status. The dialog
     * shown in onStart stays up through that follow-up request, whose callbacks show and dismiss
     * it.
     */
    private void plupload(File file, int publicStatus) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("addCollect") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object object) {
                UpFlieBean upFlieBean = new Gson().fromJson(object.toString(), UpFlieBean.class);
                videoUrl = upFlieBean.getVideoUrl();
                videoTime = upFlieBean.getVideoTime();
                picUrlArr = upFlieBean.getImageUrl();
                publisDynamic(publicStatus);
            }
        };
        HttpRxObservable.getObservable(dataManager.plupload("1", ReleaseImgTvFragment.filesToMultipartBodyParts(file))).subscribe(httpRxObserver);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request 6 is the camera step. If granted, it asks for storage or, when storage is
        // already granted, opens the picker directly; a denial ends the chain with a toast.
        if (requestCode == 6) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(HomeVideoActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(HomeVideoActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
                } else {
                    choseVideo();
                }
            } else {
                Toasty.normal(HomeVideoActivity.this, "需要您的权限才能运行此功能").show();
            }

        }

        // Request 7 is the storage step, the last check before choseVideo.
        if (requestCode == 7) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choseVideo();
            } else {
                Toasty.normal(HomeVideoActivity.this, "需要您的权限才能运行此功能").show();

            }

        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Sets all three category buttons to the grey background and color66 text; callers then
     * highlight the selected one.
     */
    private void initBtn() {
        binding.chengzhangBtn.setBackgroundResource(R.drawable.btn_release_gary_4);
        binding.shenghuoBtn.setBackgroundResource(R.drawable.btn_release_gary_4);
        binding.xuexiBtn.setBackgroundResource(R.drawable.btn_release_gary_4);
        binding.chengzhangBtn.setTextColor(getResources().getColor(R.color.color66));
        binding.shenghuoBtn.setTextColor(getResources().getColor(R.color.color66));
        binding.xuexiBtn.setTextColor(getResources().getColor(R.color.color66));
    }


    private void publisDynamic(int publicStatus) {
        // Builds the publish body on top of HttpRequest.getRequest(). articleDesc repeats the
        // content text, and type is always 1.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", MyApp.MEMBERID);
        map.put("type", 1);
        map.put("mediaType", Contact.mediaVideoType);
        map.put("classifyId", type);
        map.put("articleTitle", binding.editTitle.getText().toString());
        map.put("articleContent", binding.editContent.getText().toString());
        map.put("articleDesc", binding.editContent.getText().toString());
        map.put("videoUrl", videoUrl);
        map.put("publicStatus", publicStatus);
        // Edit mode sends the article id from the bundle with saveType edit; otherwise saveType
        // add is sent with no articleId.
        if (bundle != null) {
            map.put("articleId", id);
            map.put("saveType", "edit");
        } else {
            map.put("saveType", "add");
        }
        map.put("picUrlArr", picUrlArr);
        map.put("videoTime", videoTime);
        Log.e("json", JSON.toJSONString(map));
        HttpRxObserver httpRxObserver = new HttpRxObserver("publisDynamic") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object object) {
                dialog.dismiss();
                // Status 1 sets MyWorkActivity.type to 1, and any other status sets it to 0,
                // before the screen finishes.
                if (publicStatus == 1) {
                    MyWorkActivity.type = 1;
                    Toasty.normal(ctx, "保存成功").show();

                } else {
                    MyWorkActivity.type = 0;
                    Toasty.normal(ctx, "发布成功").show();

                }
                // A new post opens MyWorkActivity; an edit only finishes.
                if (bundle == null) {
                    skipAnotherActivity(HomeVideoActivity.this, MyWorkActivity.class);
                }
                finish();

            }
        };
        HttpRxObservable.getObservable(dataManager.publisArticle(map)).subscribe(httpRxObserver);

    }

    /**
     * Inner, non-static popup, so its buttons can read the activity's binding, result and videoUrl
     * and call its upload and publish methods.
     */
    public class SavePop extends CenterPopupView {
        public SavePop(@NonNull Context context) {
            super(context);
        }

        RelativeLayout save, no_save, cancel;

        @Override
        protected void onCreate() {
            super.onCreate();
            cancel = findViewById(R.id.cancel);
            save = findViewById(R.id.save);
            no_save = findViewById(R.id.no_save);
            cancel.setOnClickListener(view -> {
                dismiss();
            });
            // Runs the same checks as caogao with status 1. The popup is not dismissed here; a
            // successful request finishes the activity.
            save.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.editContent.getText().toString().isEmpty() || binding.editTitle.getText().toString().isEmpty()) {
                        Toasty.normal(ctx, "请完善内容").show();
                    } else {
                        if (result.size() > 0) {
                            plupload(new File(result.get(0)), 1);

                        } else {
                            if (videoUrl == null || videoUrl.isEmpty()) {
                                Toasty.normal(ctx, "请插入视频").show();

                            } else {
                                publisDynamic(1);

                            }

                        }
                    }
                }
            });
            // Discards changes: dismisses the popup and finishes without sending any request.
            no_save.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    finish();
                }
            });
        }

        @Override
        protected int getMaxHeight() {
            // Caps the popup at 85% of the window height; for example, a 2000 px window gives
            // 1700.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_save;
        }
    }
}
