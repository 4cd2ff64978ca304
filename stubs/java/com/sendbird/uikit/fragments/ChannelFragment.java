// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.vm.ChannelViewModel;

// The channel screen of the channel in argument KEY_CHANNEL_URL: its messages (one line each), a text input and a send
// button. It connects first, as the UIKit's screens do; the header is bound on creation.
public class ChannelFragment extends Fragment {
    private final HeaderComponent headerComponent = new HeaderComponent();
    private LinearLayout messageList;
    private EditText input;
    private GroupChannel channel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new LinearLayout(inflater.getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(inflater.getContext());
        Button send = new Button(inflater.getContext());
        send.setOnClickListener(v -> sendMessage());
        root.addView(messageList);
        root.addView(input);
        root.addView(send);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindChannelHeaderComponent(headerComponent, null, null);
        String url = getArguments() == null ? null : getArguments().getString("KEY_CHANNEL_URL");
        if (url == null) {
            return;
        }
        SendbirdUIKit.connect((user, e) -> {
            if (e != null) {
                toastError(e.getMessage());
                return;
            }
            GroupChannel.getChannel(url, (groupChannel, error) -> {
                if (error != null) {
                    toastError(error.getMessage());
                    return;
                }
                channel = groupChannel;
                onBindChannelHeaderComponent(headerComponent, null, groupChannel);
                // Loads messages only once, so messages that arrive later never appear, unlike the
                // UIKit's channel screen, which keeps its list updated live.
                channel.getMessagesByTimestamp(Long.MAX_VALUE, null, (messages, listError) -> {
                    if (messages != null) {
                        for (BaseMessage message : messages) {
                            showMessage(message);
                        }
                    }
                });
            });
        });
    }

    private void sendMessage() {
        String text = input.getText().toString().trim();
        if (channel == null || text.isEmpty()) {
            return;
        }
        channel.sendUserMessage(new UserMessageCreateParams(text), (message, e) -> {
            if (e != null) {
                toastError(e.getMessage());
                return;
            }
            input.setText("");
            showMessage(message);
        });
    }

    private void showMessage(BaseMessage message) {
        // Only user messages get a line, so file and admin messages are skipped, unlike the UIKit,
        // which draws those too.
        if (message instanceof UserMessage && messageList != null) {
            TextView line = new TextView(messageList.getContext());
            line.setText(((UserMessage) message).getMessage());
            messageList.addView(line);
        }
    }

    protected void onBindChannelHeaderComponent(HeaderComponent headerComponent, ChannelViewModel viewModel, GroupChannel channel) {
    }

    /**
     * Empty in this stub, so no media picker or camera opens, unlike the UIKit, which shows a
     * dialog of media choices.
     */
    protected void showMediaSelectDialog() {
    }

    protected void takeCamera() {
    }

    protected void takePhoto() {
    }

    protected void toastError(int messageRes) {
        if (getContext() != null) {
            Toast.makeText(getContext(), messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    private void toastError(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
