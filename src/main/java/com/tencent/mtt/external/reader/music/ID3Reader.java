package com.tencent.mtt.external.reader.music;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.HashMap;

/**
 * Reads the ID3v2 tag (versions 2.2, 2.3 and 2.4) at the start of an audio file: text frames such
 * as TIT2 (title), TPE1 (artist), TALB (album) and the APIC cover picture. A file without a tag,
 * or one that can't be read, has no frames.
 */
public class ID3Reader
{
    private final String path;
    private final HashMap<String, byte[]> frames = new HashMap<String, byte[]>();

    public ID3Reader(String path)
    {
        this.path = path;
    }

    /**
     * Reads the tag into frames; only the first frame of each id is kept.
     */
    public void read()
    {
        frames.clear();
        if (path == null)
        {
            return;
        }
        InputStream in = null;
        try
        {
            in = new FileInputStream(path);
            DataInputStream data = new DataInputStream(in);
            byte[] header = new byte[10];
            data.readFully(header);
            if (header[0] != 'I' || header[1] != 'D' || header[2] != '3')
            {
                return;
            }
            int version = header[3];
            int flags = header[5];
            int tagSize = syncsafe(header, 6);
            if (tagSize > new File(path).length() - 10)
            {
                return;
            }
            byte[] tag = new byte[tagSize];
            data.readFully(tag);
            // Version 2.2 and 2.3 unsynchronise the whole tag, 2.4 each frame on its own.
            if ((flags & 0x80) != 0 && version < 4)
            {
                tag = resync(tag, 0, tag.length);
            }
            int pos = 0;
            if ((flags & 0x40) != 0 && version == 3)
            {
                pos = 4 + int32(tag, 0);
            }
            else if ((flags & 0x40) != 0 && version == 4)
            {
                pos = syncsafe(tag, 0);
            }
            readFrames(tag, pos, version);
        }
        catch (IOException e)
        {
        }
        catch (RuntimeException e)
        {
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }

    private void readFrames(byte[] tag, int pos, int version)
    {
        int headerSize = version == 2 ? 6 : 10;
        while (pos + headerSize <= tag.length && tag[pos] != 0)
        {
            String id;
            int size;
            int frameFlags = 0;
            if (version == 2)
            {
                id = v22Id(new String(tag, pos, 3, Charset.forName("ISO-8859-1")));
                size = ((tag[pos + 3] & 0xff) << 16) | ((tag[pos + 4] & 0xff) << 8) | (tag[pos + 5] & 0xff);
            }
            else
            {
                id = new String(tag, pos, 4, Charset.forName("ISO-8859-1"));
                size = version == 4 ? syncsafe(tag, pos + 4) : int32(tag, pos + 4);
                frameFlags = ((tag[pos + 8] & 0xff) << 8) | (tag[pos + 9] & 0xff);
            }
            pos += headerSize;
            if (size < 0 || pos + size > tag.length)
            {
                return;
            }
            int start = pos;
            int end = pos + size;
            pos = end;
            // Compressed or encrypted frames (2.3: 0x0080, 0x0040; 2.4: 0x0008, 0x0004) are skipped.
            if ((version == 3 && (frameFlags & 0x00c0) != 0) || (version == 4 && (frameFlags & 0x000c) != 0))
            {
                continue;
            }
            if (version == 4 && (frameFlags & 0x0001) != 0)
            {
                // A 4-byte data length indicator precedes the data.
                start += 4;
            }
            byte[] body = version == 4 && (frameFlags & 0x0002) != 0 ? resync(tag, start, end) : copy(tag, start, end);
            if (id != null && !frames.containsKey(id))
            {
                frames.put(id, body);
            }
        }
    }

    /**
     * Version 2.2 has three-letter ids; the frames read here get their 2.3 names (the cover, PIC,
     * keeps its own because its layout differs).
     */
    private static String v22Id(String id)
    {
        if (id.equals("TT2"))
        {
            return "TIT2";
        }
        if (id.equals("TP1"))
        {
            return "TPE1";
        }
        if (id.equals("TAL"))
        {
            return "TALB";
        }
        if (id.equals("PIC"))
        {
            return "PIC";
        }
        return null;
    }

    /**
     * The text of a text frame (e.g. "TIT2"), or null when the file has none. charset decodes
     * frames declared as ISO-8859-1 (encoding 0) when their bytes are valid in it, since many
     * files store local text there; otherwise they are read as ISO-8859-1.
     */
    public String getFrameText(String id, String charset)
    {
        byte[] body = frames.get(id);
        if (body == null || body.length < 1)
        {
            return null;
        }
        int encoding = body[0];
        int end = textEnd(body, 1, encoding);
        String text = decode(body, 1, end, encoding, charset);
        return text != null ? text.trim() : null;
    }

    /**
     * The picture bytes of the first APIC (or 2.2 PIC) frame, or null when the file has none.
     */
    public byte[] getPictureData()
    {
        byte[] body = frames.get("APIC");
        int pos;
        if (body != null && body.length > 1)
        {
            // encoding, MIME type ending in 0, picture type, description ending in 0 (00 00 in UTF-16)
            pos = textEnd(body, 1, 0) + 1 + 1;
        }
        else
        {
            body = frames.get("PIC");
            if (body == null || body.length < 5)
            {
                return null;
            }
            // encoding, 3-letter image format, picture type, description
            pos = 5;
        }
        int encoding = body[0];
        pos = textEnd(body, pos, encoding) + (encoding == 1 || encoding == 2 ? 2 : 1);
        if (pos >= body.length)
        {
            return null;
        }
        return copy(body, pos, body.length);
    }

    /**
     * The index of the terminator of the text starting at start (one zero byte, or two aligned
     * zero bytes for UTF-16), or the end of the data.
     */
    private static int textEnd(byte[] body, int start, int encoding)
    {
        if (encoding == 1 || encoding == 2)
        {
            for (int i = start; i + 1 < body.length; i += 2)
            {
                if (body[i] == 0 && body[i + 1] == 0)
                {
                    return i;
                }
            }
            return body.length;
        }
        for (int i = start; i < body.length; i++)
        {
            if (body[i] == 0)
            {
                return i;
            }
        }
        return body.length;
    }

    private static String decode(byte[] body, int start, int end, int encoding, String charset)
    {
        switch (encoding)
        {
        case 1:
            return new String(body, start, end - start, Charset.forName("UTF-16"));
        case 2:
            return new String(body, start, end - start, Charset.forName("UTF-16BE"));
        case 3:
            return new String(body, start, end - start, Charset.forName("UTF-8"));
        default:
            try
            {
                return Charset.forName(charset).newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(body, start, end - start)).toString();
            }
            catch (CharacterCodingException e)
            {
                return new String(body, start, end - start, Charset.forName("ISO-8859-1"));
            }
            catch (RuntimeException e)
            {
                return new String(body, start, end - start, Charset.forName("ISO-8859-1"));
            }
        }
    }

    /** Undoes unsynchronisation: a 0x00 after 0xFF was inserted by the writer and is dropped. */
    private static byte[] resync(byte[] data, int start, int end)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream(end - start);
        for (int i = start; i < end; i++)
        {
            out.write(data[i]);
            if ((data[i] & 0xff) == 0xff && i + 1 < end && data[i + 1] == 0)
            {
                i++;
            }
        }
        return out.toByteArray();
    }

    private static byte[] copy(byte[] data, int start, int end)
    {
        byte[] out = new byte[end - start];
        System.arraycopy(data, start, out, 0, out.length);
        return out;
    }

    private static int syncsafe(byte[] b, int off)
    {
        return ((b[off] & 0x7f) << 21) | ((b[off + 1] & 0x7f) << 14) | ((b[off + 2] & 0x7f) << 7) | (b[off + 3] & 0x7f);
    }

    private static int int32(byte[] b, int off)
    {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }
}
