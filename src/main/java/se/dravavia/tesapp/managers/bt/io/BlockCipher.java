package se.dravavia.tesapp.managers.bt.io;

/**
 * The MD2 message digest (RFC 1319) in its working parts: update() feeds the 16-byte buffer and
 * processes each full block; the caller pads the last block and finishes the digest with
 * updateChecksum(buffer), processBlock(buffer) and processBlock(checksum), after which the digest
 * is the 16 bytes of state from stateOffset.
 */
public final class BlockCipher {
    /**
     * The S-box built from the digits of pi (RFC 1319).
     */
    private static final int[] S = {
            41, 46, 67, 201, 162, 216, 124, 1, 61, 54, 84, 161, 236, 240, 6, 19,
            98, 167, 5, 243, 192, 199, 115, 140, 152, 147, 43, 217, 188, 76, 130, 202,
            30, 155, 87, 60, 253, 212, 224, 22, 103, 66, 111, 24, 138, 23, 229, 18,
            190, 78, 196, 214, 218, 158, 222, 73, 160, 251, 245, 142, 187, 47, 238, 122,
            169, 104, 121, 145, 21, 178, 7, 63, 148, 194, 16, 137, 11, 34, 95, 33,
            128, 127, 93, 154, 90, 144, 50, 39, 53, 62, 204, 231, 191, 247, 151, 3,
            255, 25, 48, 179, 72, 165, 181, 209, 215, 94, 146, 42, 172, 86, 170, 198,
            79, 184, 56, 210, 150, 164, 125, 182, 118, 252, 107, 226, 156, 116, 4, 241,
            69, 157, 112, 89, 100, 113, 135, 32, 134, 91, 207, 101, 230, 45, 168, 2,
            27, 96, 37, 173, 174, 176, 185, 246, 28, 70, 97, 105, 52, 64, 126, 15,
            85, 71, 163, 35, 221, 81, 175, 58, 195, 92, 249, 206, 186, 197, 234, 38,
            44, 83, 13, 110, 133, 40, 132, 9, 211, 223, 205, 244, 65, 129, 77, 82,
            106, 220, 55, 200, 108, 193, 171, 250, 36, 225, 123, 8, 12, 189, 177, 74,
            120, 136, 149, 139, 227, 99, 232, 109, 233, 203, 213, 254, 59, 0, 29, 57,
            242, 239, 183, 14, 102, 88, 208, 228, 166, 119, 114, 248, 235, 117, 75, 10,
            49, 68, 80, 180, 143, 237, 31, 26, 219, 153, 141, 51, 159, 17, 131, 20
    };

    /** The 48-byte state; the digest is its first 16 bytes. */
    public final byte[] state = new byte[48];
    public final int stateOffset = 0;

    /** The block being filled; bufferOffset counts the bytes in it (0 to 15 between updates). */
    public final byte[] buffer = new byte[16];
    public int bufferOffset;

    public final byte[] checksum = new byte[16];

    public static int getDigestSize() {
        return 16;
    }

    public final void update(byte[] in, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            buffer[bufferOffset++] = in[i];
            if (bufferOffset == buffer.length) {
                updateChecksum(buffer);
                processBlock(buffer);
                bufferOffset = 0;
            }
        }
    }

    public final void updateChecksum(byte[] block) {
        int last = checksum[15] & 0xFF;
        for (int i = 0; i < 16; i++) {
            checksum[i] ^= S[(block[i] ^ last) & 0xFF];
            last = checksum[i] & 0xFF;
        }
    }

    public final void processBlock(byte[] block) {
        for (int i = 0; i < 16; i++) {
            state[16 + i] = block[i];
            state[32 + i] = (byte) (block[i] ^ state[i]);
        }
        int t = 0;
        for (int round = 0; round < 18; round++) {
            for (int k = 0; k < 48; k++) {
                state[k] ^= S[t];
                t = state[k] & 0xFF;
            }
            t = (t + round) & 0xFF;
        }
    }

    /**
     * Clears the state, the checksum and the buffer, so no key material stays behind.
     */
    public final void reset() {
        java.util.Arrays.fill(state, (byte) 0);
        java.util.Arrays.fill(checksum, (byte) 0);
        java.util.Arrays.fill(buffer, (byte) 0);
        bufferOffset = 0;
    }
}
