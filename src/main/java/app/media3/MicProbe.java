/*
 * Probes the microphone by recording 44.1 kHz mono 16-bit PCM and reading one buffer: 1 when
 * samples arrive, -1 when recording does not start, -2 when startRecording throws or the read
 * returns nothing or an error.
 */
package app.media3;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class MicProbe {

    public static int checkMicrophone() {
        int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size * 100);
        short[] buffer = new short[size];
        try {
            recorder.startRecording();
        } catch (Exception e) {
            recorder.release();
            return -2;
        }
        if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            recorder.stop();
            recorder.release();
            return -1;
        }

        // read returns a sample count or a negative error code, so only a positive count counts as
        // success.
        int r = recorder.read(buffer, 0, size);
        if (r > 0) {
            recorder.stop();
            recorder.release();
            return 1;
        }

        recorder.stop();
        recorder.release();
        return -2;
    }
}
