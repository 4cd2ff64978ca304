/*
 * Adapts a group channel sync callback by forwarding each result, together with the shared state
 * captured at construction, to ChangeLogLoader.onMoreChannelsCallback. The constructor stores the
 * references, flag, latch and lists as given, so the creator and the static handler work on the
 * same objects.
 */
package app.channel;

import com.sendbird.android.exception.SendbirdException;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import chat.callbacks.GroupChannelSyncCallback;

public final class CompletionCallback implements GroupChannelSyncCallback {
    public final AtomicReference resultRef;
    public final AtomicReference errorRef;
    public final AtomicBoolean completedFlag;
    public final CountDownLatch doneLatch;
    public final List successList;
    public final List failureList;

    public CompletionCallback(AtomicReference resultRef,
                       AtomicReference errorRef,
                       AtomicBoolean completedFlag, CountDownLatch doneLatch,
                       List successList, List failureList) {
        this.resultRef = resultRef;
        this.errorRef = errorRef;
        this.completedFlag = completedFlag;
        this.doneLatch = doneLatch;
        this.successList = successList;
        this.failureList = failureList;
    }

    public final void onResult(List updatedChannels,
                               List deletedChannelUrls,
                               boolean hasMore, String token,
                               SendbirdException exception) {
        // The six captured objects go first, then the five callback arguments in their received
        // order, so this call must stay in step with that static method's parameter list.
        ChangeLogLoader.onMoreChannelsCallback(this.resultRef, this.errorRef,
                this.completedFlag, this.doneLatch,
                this.successList, this.failureList,
                updatedChannels, deletedChannelUrls, hasMore, token, exception);
    }
}
