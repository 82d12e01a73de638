// Stand-in for the ad SDK, which no registry here serves: only the members this project calls.
// The banner is a solid TextView of the slot's express size; clicks, dislike and download
// progress are played out locally.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class TTNativeExpressAd {

    private static final long DOWNLOAD_SIZE = 4L * 1024 * 1024;

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private TTDislikeDialogAbstract dislikeDialog;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    // 4 = download, 3 = opens a page
    public int getInteractionType() {
        // Derived here from a dl code id prefix; the real SDK takes the interaction type from the
        // served ad.
        return slot.getCodeId().startsWith("dl") ? 4 : 3;
    }

    public List<FilterWord> getFilterWords() {
        // Always the same two words here; the real SDK supplies them with the served ad.
        return Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("屏蔽 " + slot.getCodeId()));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dislikeDialog) {
        this.dislikeDialog = dislikeDialog;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeActivity = activity;
        this.dislikeCallback = callback;
    }

    /**
     * Builds a plain TextView and reports success before returning, unlike the real SDK, which
     * renders the template asynchronously.
     */
    public void render() {
        float width = slot.getExpressViewWidth();
        float height = slot.getExpressViewHeight();
        if (width <= 0 || height <= 0) {
            listener.onRenderFail(null, "express size " + width + "x" + height, 107);
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(width * density), Math.round(height * density)));
        view.setBackgroundColor(Color.rgb(255, 204, 0));
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setText(slot.getCodeId());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(v, getInteractionType());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDislike();
                return true;
            }
        });
        listener.onRenderSuccess(view, width, height);
    }

    /**
     * Plays a whole download at once on click, unlike the real SDK, which reports real progress
     * over time.
     */
    private void click(View view) {
        listener.onAdClicked(view, getInteractionType());
        if (downloadListener == null) {
            return;
        }
        String appName = slot.getCodeId();
        downloadListener.onIdle();
        for (long done = DOWNLOAD_SIZE / 2; done <= DOWNLOAD_SIZE; done += DOWNLOAD_SIZE / 2) {
            downloadListener.onDownloadActive(DOWNLOAD_SIZE, done, appName, "downloading");
        }
        downloadListener.onDownloadFinished(DOWNLOAD_SIZE, appName, "finished");
        downloadListener.onInstalled(appName, "installed");
    }

    private void showDislike() {
        if (dislikeDialog != null) {
            dislikeDialog.show();
            return;
        }
        if (dislikeCallback == null) {
            return;
        }
        List<FilterWord> words = getFilterWords();
        final String[] names = new String[words.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = words.get(i).getName();
        }
        new AlertDialog.Builder(dislikeActivity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dislikeCallback.onSelected(which, names[which]);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dislikeCallback.onCancel();
                    }
                })
                .show();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
