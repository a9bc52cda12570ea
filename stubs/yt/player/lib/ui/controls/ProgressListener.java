// Stand-in for the YouTube-player library's progress listener: a view that shows a progress value.
package yt.player.lib.ui.controls;

public interface ProgressListener {
    void setProgress(float progress);
}
