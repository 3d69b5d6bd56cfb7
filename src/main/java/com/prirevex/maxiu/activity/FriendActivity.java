/*
 * Shows the current member's friends as a list sorted by first letter, with a letter side bar for
 * jumping and a search box that filters into a second list. `getMyFriendsList` fetches JSON and
 * parses it into `result`. It then sets each friend's index from the first letter of the nickname,
 * sorts the list with `LetterComparator` and attaches a new adapter to `recyclerView`. The side
 * bar and the search both read `result`, so they work on whatever the last successful fetch
 * stored, and on an empty list before then. The fetch runs from `initData` and again on every
 * `onResume`.
 */
package com.prirevex.maxiu.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityFriendBinding;
import com.prirevex.maxiu.entity.FriendListBean;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.wavesidebarview.ContactsAdapter;
import com.prirevex.maxiu.wavesidebarview.LetterComparator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nanchen.wavesidebar.FirstLetterUtil;
import com.nanchen.wavesidebar.Trans2PinYinUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FriendActivity extends BaseActivity {
    ActivityFriendBinding binding;
    /**
     * Each successful fetch replaces this list with a new object, which is why a new adapter is
     * built every time rather than the old one being notified.
     */
    LinkedList<FriendListBean> result = new LinkedList<>();
    ContactsAdapter adapter;
    ContactsAdapter adapter2;
    /**
     * `adapter2` is built on this same list object, so the search clears and refills it in place
     * and then notifies. Assigning a new list here would leave `adapter2` showing the old one.
     */
    List<FriendListBean> mShowModels = new ArrayList<>();

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend, null);
    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recyclerView);
        setRycvVertical(binding.recyclerView2);
        adapter2 = new ContactsAdapter(ctx, mShowModels);
        binding.recyclerView2.setAdapter(adapter2);
        binding.sideBar.setOnSelectIndexItemListener(index -> {
            // Scans in list order for the first friend whose index equals the chosen letter.
            // Offset 0 puts that row at the top. If no friend has that letter, nothing scrolls.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getIndex().equals(index)) {
                    ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
        binding.mainSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query shows the letter-indexed frame and hides the search list; any
                // text does the reverse and rebuilds the hits.
                if (binding.mainSearch.getText().toString().isEmpty()) {
                    binding.frame.setVisibility(View.VISIBLE);
                    binding.recyclerView2.setVisibility(View.GONE);
                } else {
                    binding.frame.setVisibility(View.GONE);
                    binding.recyclerView2.setVisibility(View.VISIBLE);
                    mShowModels.clear();
                    for (FriendListBean item : result) {
                        // A friend matches when the query is a substring of either the pinyin form
                        // of the nickname or the nickname itself. `String.contains` is
                        // case-sensitive, so letter case must match.
                        if (Trans2PinYinUtil.trans2PinYin(item.getNickName()).contains(s.toString()) || item.getNickName().contains(s.toString())) {
                            mShowModels.add(item);
                        }
                    }
                    adapter2.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getMyFriendsList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen comes back to the front, so a new friends list, sort and
        // adapter are built on each resume.
        getMyFriendsList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.add_friend:
                skipAnotherActivity(this, AddFriendActivity.class);
                break;
        }
    }


    private void getMyFriendsList() {
        HttpRxObserver observer = new HttpRxObserver("getMyFriendsList") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // The `TypeToken` keeps the generic type `LinkedList<FriendListBean>`, so Gson
                // returns a `LinkedList`, which matches the declared type of `result`.
                Type type = new TypeToken<LinkedList<FriendListBean>>() {
                }.getType();
                Gson gson = new Gson();
                result = gson.fromJson(o.toString(), type);
                for (int i = 0; i < result.size(); i++) {
                    //获取首字母
                    FriendListBean model = result.get(i);
                    // The index must be filled in before the sort below, because it is what the
                    // side bar matches against.
                    model.setIndex(FirstLetterUtil.getFirstLetter(result.get(i).getNickName()));
                    result.set(i, model);
                }
                // The sort runs only after every entry has its index set.
                Collections.sort(result, new LetterComparator());
                adapter = new ContactsAdapter(ctx, result);
                binding.recyclerView.setAdapter(adapter);
            }
        };
        HttpRxObservable.getObservable(dataManager.getMyFriendsList()).subscribe(observer);
    }

}
