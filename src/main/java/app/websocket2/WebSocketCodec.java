/*
 * Static helpers converting between strings and ASCII or UTF-8 bytes. UTF-8 decoding follows the
 * shared codingErrorAction, and a decoding failure becomes an InvalidDataException with code 1007.
 */
package app.websocket2;

import com.mixpanel.android.java_websocket.exceptions.InvalidDataException;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public class WebSocketCodec {
    /**
     * Shared by every utf8String call; with REPORT, malformed or unmappable input throws rather
     * than being replaced.
     */
    public static CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;

    public static byte[] asciiBytes(String str) {
        try {
            // Characters outside ASCII become the charset's replacement byte; the catch exists
            // because the charset-name form declares a checked exception.
            return str.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String asciiString(byte[] bytes, int offset, int length) {
        try {
            return new String(bytes, offset, length, "ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String utf8String(ByteBuffer byteBuffer) throws InvalidDataException {
        CharsetDecoder decoder = Charset.forName("UTF8").newDecoder();
        CodingErrorAction errorAction = codingErrorAction;
        decoder.onMalformedInput(errorAction);
        decoder.onUnmappableCharacter(errorAction);
        try {
            // Marking before decoding and resetting after puts the buffer position back where it
            // started, so the caller can read the same bytes again.
            byteBuffer.mark();
            String decoded = decoder.decode(byteBuffer).toString();
            byteBuffer.reset();
            return decoded;
        } catch (CharacterCodingException e) {
            // Only decoding failures land here; they are rethrown with code 1007 and the original
            // exception as cause.
            throw new InvalidDataException(1007, e);
        }
    }

    public static byte[] utf8Bytes(String str) {
        try {
            return str.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
