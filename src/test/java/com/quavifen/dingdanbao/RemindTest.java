/*
 * Checks payment reminders pushed to the logged-in account by server.remind over the socket of the
 * RemindService that startMain binds. MainActivity plays a ring for the text "ok" and passes other
 * texts to TextToSpeech. The media-info provider gives every sound a 300 ms duration, so a ring
 * ends by itself as the looper advances. ringPlayer reads MainActivity's private mRingPlayer,
 * which is non-null while a ring is playing.
 */
package com.quavifen.dingdanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.quavifen.dingdanbao.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;

/** Payment reminders over the websocket of RemindService, rung or spoken in order. */
public class RemindTest extends RobolectricBase {

    /**
     * A missing or renamed field fails the test through AssertionError instead of returning null.
     */
    static MediaPlayer ringPlayer(MainActivity main) {
        try {
            Field field = MainActivity.class.getDeclaredField("mRingPlayer");
            field.setAccessible(true);
            return (MediaPlayer) field.get(main);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void okRingsAndOtherTextsAreSpokenInArrivalOrder() {
        // MediaInfo(300, 0) is a 300 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        MainActivity main = startMain(2);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports the speech engine ready by hand before any reminder is pushed.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The push is repeated until remind returns more than zero.
        await(() -> server.remind("13800000002", "ok") > 0);
        await(() -> ringPlayer(main) != null);
        assertTrue(ringPlayer(main).isPlaying());
        server.remind("13800000002", "收款100元");
        server.remind("13800000002", "收款200元");
        await(() -> shadowOf(tts).getSpokenTextList().size() == 2);
        // Texts are spoken in the order they were pushed.
        assertEquals("[收款100元, 收款200元]", shadowOf(tts).getSpokenTextList().toString());
    }

    @Test
    public void ringEndingWhileATextIsSpokenLeavesThatText() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        MainActivity main = startMain(2);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        UtteranceProgressListener engine = shadowOf(tts).getUtteranceProgressListener();
        // With the listener removed, the shadow never reports the utterance done, so the first
        // text stays in progress until engine.onDone is called by hand.
        tts.setOnUtteranceProgressListener(null); // the text is spoken until engine.onDone
        await(() -> server.remind("13800000002", "收款100元") > 0);
        await(() -> shadowOf(tts).getSpokenTextList().size() == 1);
        server.remind("13800000002", "ok");
        await(() -> ringPlayer(main) != null);
        // The 300 ms ring starts and ends while the first text is still in progress.
        await(() -> ringPlayer(main) == null);
        engine.onDone("1");
        server.remind("13800000002", "收款200元");
        // A count of 2 means only the new text was spoken after onDone, not the first one again.
        await(() -> shadowOf(tts).getSpokenTextList().size() == 2);
        assertEquals("收款200元", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void remindersStayOffWhenSwitchedOff() {
        // Saving remindType "2" before start means no service connection is bound.
        com.quavifen.dingdanbao.util.SpUtils.setParam("remindType", "2");
        startMain(2);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }
}
