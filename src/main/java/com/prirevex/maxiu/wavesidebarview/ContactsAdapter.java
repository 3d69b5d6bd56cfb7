/*
 * Binds each friend row: avatar, nick name, and an index-letter header shown only where a new
 * letter begins. A tap opens FriendContentActivity with the friend's ids.
 */
package com.prirevex.maxiu.wavesidebarview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prirevex.maxiu.activity.FriendContentActivity;
import com.prirevex.maxiu.databinding.ItemFriendBinding;
import com.prirevex.maxiu.entity.FriendListBean;

import java.util.List;

/**
 * Contacts sorted by index letter. The letter header shows above the first friend of each letter;
 * a tap opens the friend's card.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {
    private final Context mContext;
    /**
     * The adapter keeps the caller's list itself rather than a copy, so the caller must notify the
     * adapter after changing that list.
     */
    private final List<FriendListBean> contacts;

    public ContactsAdapter(Context context, List<FriendListBean> contacts) {
        this.mContext = context;
        this.contacts = contacts;
    }

    @NonNull
    @Override
    public ContactsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactsViewHolder(ItemFriendBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsViewHolder holder, int position) {
        FriendListBean contact = contacts.get(position);
        // The header depends on the row above, so the list must already be grouped by letter, for
        // example with LetterComparator. With indexes A, A, B, headers show at positions 0 and 2.
        // In an unsorted list A, B, A, a second A header would appear at position 2. getIndex must
        // not be null.
        boolean firstOfLetter = position == 0 || !contacts.get(position - 1).getIndex().equals(contact.getIndex());
        // Visibility is set in both directions because a recycled holder may still carry the
        // previous row's state.
        holder.binding.indexRl.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        holder.binding.index.setText(contact.getIndex());
        holder.binding.name.setText(contact.getNickName());
        Glide.with(mContext).load(contact.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.binding.headImg);
        // The lambda captures this row's contact, and each bind replaces the listener, so a
        // recycled view always opens the friend it currently shows.
        holder.binding.ll.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, FriendContentActivity.class);
            intent.putExtra("name", contact.getNickName());
            // "id" carries the followed member's id and "ids" carries the follow record's id;
            // FriendContentActivity reads both under these keys.
            intent.putExtra("id", contact.getFollowedMemberId());
            intent.putExtra("ids", contact.getFollowId());
            intent.putExtra("memberAvatar", contact.getMemberAvatar());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class ContactsViewHolder extends RecyclerView.ViewHolder {
        final ItemFriendBinding binding;

        ContactsViewHolder(ItemFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
