package com.tencent.common.utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * An extension of InputStream which decodes a quoted-printable text
 * stream.
 *
 * @see     java.io.InputStream
 */
public class QuotedPrintableInputStream extends InputStream {
    private boolean closed;
    private InputStream source;
    private byte state;
    private static final byte NORMAL_CHARS = 0;
    private static final byte EQUAL_SIGN = 1;
    private static final byte EQUAL_SIGN_CR = 2;
    private static final byte FIRST_HEX_DIGIT = 3;
    ByteQueue decodedBytes;
    ByteQueue rawBytes;

    /**
     * Creates a decoding stream.
     * @param source the stream containing quoted-printable text
     */
    public QuotedPrintableInputStream(InputStream source) {
        decodedBytes = new ByteQueue();
        rawBytes = new ByteQueue();
        state = NORMAL_CHARS;
        closed = false;
        this.source = source;
    }

    private byte hexValue(byte value) {
        byte rc = 0;
        if ((value >= '0') && (value <= '9'))
           rc =   (byte)(value - '0');
        else if ((value >= 'A') && (value <= 'Z'))
            rc = (byte)(10 + (value - 'A'));
        else if ((value >= 'a') && (value <= 'z'))
            rc = (byte)(10 + (value - 'a'));
        else
            throw new IllegalArgumentException((char)value + " is not a hexadecimal digit");
        return rc;
    }

    private void fillRawBytes() throws IOException {
        if (rawBytes.count() !=0)
            return;
        int next = -1;
        do {
            next = source.read();
            switch (next) {
                case -1:
                    rawBytes.clear();
                    return;
                case 13:
                case 10:
                    rawBytes.clear();
                    rawBytes.enqueue((byte)next);
                    return;
                case 9:
                case 32:
                    rawBytes.enqueue((byte)next);
                    break;
                default:
                    rawBytes.enqueue((byte)next);
                    return;
            }
        } while (true);
    }

    private void decodeQuotedPrintable() throws IOException {
        // Kept across iterations: the first hex digit after '='
        byte first_digit = (byte)0;
        while (decodedBytes.count() == 0) {
            // Fill the raw byte buffer if necessary
            if (rawBytes.count() == 0) {
                fillRawBytes();
                if (rawBytes.count() == 0)
                    return;
            }

            // Pick a byte from the raw stream
            byte value = rawBytes.dequeue();

            // Act based on the state (and queue)
            switch (state) {
                case NORMAL_CHARS:
                    if (value == '=')
                        state = EQUAL_SIGN;
                    else
                        decodedBytes.enqueue(value);
                    continue;
                case EQUAL_SIGN:
                    if (value == '\r') {
                        state = EQUAL_SIGN_CR;
                    } else if (((value >= '0') && (value <= '9')) ||
                            ((value >= 'A') && (value <= 'F')) ||
                            ((value >= 'a') && (value <= 'f'))) {
                        state = FIRST_HEX_DIGIT;
                        first_digit = value;
                    } else if (value == '=') {
                        decodedBytes.enqueue((byte)'=');
                        // state stays at EQUAL_SIGN
                    } else { // No constructs match so far.
                        state = NORMAL_CHARS;
                        decodedBytes.enqueue((byte)'=');
                        decodedBytes.enqueue(value);
                    }
                    continue;
                case EQUAL_SIGN_CR: // equal sign followed by carriage return
                    if (value == '\n') {
                        state = NORMAL_CHARS;
                        // 0xD 0xA means a soft line break
                    } else { // Not really a soft line break
                        state = NORMAL_CHARS;
                        decodedBytes.enqueue((byte)'=');
                        decodedBytes.enqueue((byte)'\r');
                        decodedBytes.enqueue(value);
                    }
                    continue;
                case FIRST_HEX_DIGIT:  // already saw the equal sign and the first digit
                    if (((value >= '0') && (value <= '9')) ||
                            ((value >= 'A') && (value <= 'F')) ||
                            ((value >= 'a') && (value <= 'f'))) {
                        byte first = hexValue(first_digit);
                        byte second = hexValue(value);
                        state = NORMAL_CHARS;
                        byte hex_value = (byte)(second | (first << 4));
                        decodedBytes.enqueue(hex_value);
                    } else {
                        state = NORMAL_CHARS;
                        decodedBytes.enqueue((byte)'=');
                        decodedBytes.enqueue(first_digit);
                        decodedBytes.enqueue(value);
                    }
                    continue;
                default:
                    state = NORMAL_CHARS;
                    decodedBytes.enqueue(value);
                    continue;
            }
        }
    }

    /**
     * Marks the stream closed.
     * No further reads will succeed.
     */
    @Override
    public void close() {
        closed = true;
    }

    /**
     * Read a single byte from the stream.
     * @return the next decoded byte, or -1 if the end of stream is found
     * @throws IOException if the source stream throws it
     */
    @Override
    public int read() throws IOException {
        if (closed)
            throw new IOException("QuotedPrintableInputStream has been closed");
        decodeQuotedPrintable();
        if (decodedBytes.count() == 0)
            return -1;
        int rc = decodedBytes.dequeue();
        if (rc < 0)
            rc &= 0xFF;
        return rc;
    }
}
