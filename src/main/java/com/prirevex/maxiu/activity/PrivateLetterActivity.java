/*
 * Shows a paged conversation with one member and sends new messages to that member. The member is
 * named by the id in the launching intent's bundle. getConversationList builds a new adapter and
 * asks for page current, with that id as receiver and MyApp.MEMBERID as sender. On success it sets
 * each row's item type from its fromType and registers load more for further pages. sendMessage
 * posts the text in the edit box and, on success, resets current to 1 and reloads the whole list.
 */
package com.prirevex.maxiu.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.ConversationListAdapter;
import com.prirevex.maxiu.databinding.ActivityReplyFriendBinding;
import com.prirevex.maxiu.entity.ConversationListBean;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrivateLetterActivity extends BaseActivity {

    ActivityReplyFriendBinding binding;
    /**
     * Receiver id read from the intent bundle. Every request sends it as receivedId.
     */
    String id;

    /**
     * Page of the conversation last asked for. It starts at 1 and is reset to 1 after a successful
     * send.
     */
    int current = 1;
    ConversationListAdapter adapter;
    List<ConversationListBean.DataBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reply_friend, null);
    }

    @Override
    protected void setEvent() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With reverse layout, position 0 is drawn at the bottom and later positions stack upward,
        // so load more fires as the user scrolls toward the top.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);

        binding.recyclerView.setLayoutManager(layoutManager);
        // The launching intent must carry a bundle extra named "bundle" holding "id" and "name"
        // strings. Without that extra, getBundleExtra returns null and these calls throw.
        id = getIntent().getBundleExtra("bundle").getString("id");
        binding.titleTv.setText("给" + "  " + getIntent().getBundleExtra("bundle").getString("name") + "  " + "的回复");
    }

    @Override
    protected void initData() {
        getConversationList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.btn: {
                // Only zero-length text is rejected; text made only of spaces is still sent.
                if (binding.edit.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, "发送内容不能为空").show();
                    return;
                }
                sendMessage();
                break;
            }
        }
    }

    private void getConversationList() {
        // A fresh adapter on each call, so the reload after a send replaces the earlier adapter
        // and the pages it had loaded.
        adapter = new ConversationListAdapter(list);

        Map<String, Object> map = HttpRequest.getRequest();
        // Each conversation request carries receivedId, sendId and page on top of the base map
        // from HttpRequest.getRequest.
        map.put("receivedId", id);
        map.put("sendId", MyApp.MEMBERID);
        map.put("page", current);
        Log.e("json", JSON.toJSONString(map));
        HttpRxObserver httpRxObserver = new HttpRxObserver("publisDynamic") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                // On failure the adapter is still attached, with no rows, alongside the toast.
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();

                ConversationListBean bean = new Gson().fromJson(o.toString(), ConversationListBean.class);
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
                list = bean.getData();
                for (int i = 0; i < list.size(); i++) {
                    ConversationListBean.DataBean d = list.get(i);
                    // Uses fromType directly as the adapter item type, so each row's layout
                    // follows its fromType value.
                    d.setItemType(list.get(i).getFromType());
                    list.set(i, d);
                }
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);
                // Shows position 0, which the reversed layout draws at the bottom.
                binding.recyclerView.scrollToPosition(0);
                adapter.setOnLoadMoreListener(() -> {
                    // current is lowered again if the request fails, so that the retry asks for the
                    // same page.
                    current++;
                    // A new map for each load more, carrying the raised current.
                    Map<String, Object> map = HttpRequest.getRequest();
                    map.put("receivedId", id);
                    map.put("sendId", MyApp.MEMBERID);
                    map.put("page", current);
                    Log.e("json", JSON.toJSONString(map));
                    HttpRxObserver httpRxObserver = new HttpRxObserver("publisDynamic") {
                        @Override
                        protected void onStart(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            current--;
                            adapter.loadMoreFail();
                            Toasty.normal(ctx, e.getMsg()).show();
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            ConversationListBean bean = new Gson().fromJson(o.toString(), ConversationListBean.class);
                            if (bean.getData() == null) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            // A null data field and an empty page both end paging. Only a
                            // non-empty page is appended and lets loading continue.
                            if (bean.getData().size() > 0) {
                                adapter.addData(bean.getData());
                                for (int i = 0; i < list.size(); i++) {
                                    ConversationListBean.DataBean d = list.get(i);
                                    d.setItemType(list.get(i).getFromType());
                                    list.set(i, d);
                                }
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    };
                    HttpRxObservable.getObservable(dataManager.getConversationList(map)).subscribe(httpRxObserver);
                }, binding.recyclerView);
            }
        };
        HttpRxObservable.getObservable(dataManager.getConversationList(map)).subscribe(httpRxObserver);
    }

    private void sendMessage() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("sendId", MyApp.MEMBERID);
        map.put("receivedId", id);
        map.put("msgContent", binding.edit.getText().toString());
        Log.e("json", JSON.toJSONString(map));

        HttpRxObserver httpRxObserver = new HttpRxObserver("publisDynamic") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // Resetting current before the reload makes getConversationList ask for page 1
                // again, and its new adapter starts paging from there.
                current = 1;
                getConversationList();
                // The edit box is cleared only after the send succeeds, so a failed send keeps the
                // text for another try.
                binding.edit.setText("");
                hideSoftKeyboard(PrivateLetterActivity.this, binding.edit);
            }
        };
        HttpRxObservable.getObservable(dataManager.sendMessage(map)).subscribe(httpRxObserver);
    }

    /**
     * Hides the soft keyboard by passing the edit text's window token, with flags 0.
     */
    public static void hideSoftKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

}
