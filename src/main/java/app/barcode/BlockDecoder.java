/*
 * Runs Reed-Solomon error correction in place over the codewords read from a bit matrix, then
 * passes the corrected data codewords to a bit-stream parser. The first 20 codewords, 10 data and
 * 10 check, are corrected first because the mode taken from the first codeword decides how the
 * area from index 20 on is split into data and check codewords. That area is corrected as two
 * interleaved halves before primary and secondary data are packed together.
 */
package app.barcode;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

/**
 * Decode the maxicode matrix data
 */
public final class BlockDecoder {

    /**
     * One decoder over the 64-element field, built once and shared by every correctInterleaved
     * call on this instance.
     */
    public final ReedSolomonDecoder rsDecoder;

    public BlockDecoder() {
        rsDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    /**
     * Corrects bytes[start, start+dataCodewords+ecCodewords) in place. Mode 0 treats the range as
     * one block. Mode 1 takes even offsets and mode 2 takes odd offsets, each with half the check
     * codewords. Example: data 84, ec 40, mode 2 reads offsets 1, 3, …, 123 into 62 slots and
     * decodes with 20 check symbols.
     */
    public final void correctInterleaved(byte[] bytes, int start,
                            int dataCodewords, int ecCodewords,
                            int mode) throws ChecksumException {
        int totalCodewords = dataCodewords + ecCodewords;
        // in EC mode, every second codeword belongs to the block being corrected
        int divisor = mode == 0 ? 1 : 2;
        int[] codewordsRead = new int[totalCodewords / divisor];

        for (int i = 0; i < totalCodewords; i++) {
            if (mode != 0 && i % 2 != mode - 1) {
                // in EC mode skip odd entries for 1st and even for 2nd block
                continue;
            }
            codewordsRead[i / divisor] = bytes[i + start] & 0xFF;
        }
        try {
            // If this throws, nothing has been written back yet, so the caller's array keeps its
            // uncorrected values.
            rsDecoder.decode(codewordsRead, ecCodewords / divisor);
        } catch (ReedSolomonException rse) {
            throw ChecksumException.getChecksumInstance();
        }
        for (int i = 0; i < dataCodewords; i++) {
            if (mode != 0 && i % 2 != mode - 1) {
                // in EC mode skip odd entries for 1st and even for 2nd block
                continue;
            }
            // Only data offsets are copied back. In mode 2, offset 83 maps to slot 41, the last
            // data slot of that half.
            bytes[i + start] = (byte) codewordsRead[i / divisor];
        }
    }

    public DecoderResult decode(BitMatrix bits, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {
        byte[] codewords = new BitMatrixParser(bits).a();

        //Error-correction
        //Decode the primary codewords
        correctInterleaved(codewords, 0, 10, 10, 0);

        // The mode is read only after primary correction, so a damaged first codeword is repaired
        // before it picks a branch.
        int mode = codewords[0] & 0x0F;
        byte[] datawords;
        switch (mode) {
            case 2:
            case 3:
            case 4:
                correctInterleaved(codewords, 20, 84, 40, 1);
                correctInterleaved(codewords, 20, 84, 40, 2);
                // 94 is 10 primary data codewords plus 84 secondary data codewords. Mode 5 below
                // gives 10 + 68 = 78.
                datawords = new byte[94];
                break;
            case 5:
                correctInterleaved(codewords, 20, 68, 56, 1);
                correctInterleaved(codewords, 20, 68, 56, 2);
                datawords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        System.arraycopy(codewords, 0, datawords, 0, 10);
        // This skips the primary check codewords at 10–19, so secondary data from index 20 lands
        // directly after the primary data.
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

        return DecodedBitStreamParser.a(datawords, mode);
    }
}
