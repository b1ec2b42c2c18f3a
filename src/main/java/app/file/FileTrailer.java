/*
 * Reads a UTF-8 string kept at the end of a file, laid out as content bytes, then a 2-byte
 * little-endian length, then the MAGIC marker. readTrailer checks the last MAGIC.length bytes with
 * hasMagic, reads the length just before them with readShortLE, and then reads that many bytes
 * further back.
 */
package app.file;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class FileTrailer {

    // 文件尾部的标记字节
    public static final byte[] MAGIC = {108, 116, 108, 111, 118, 101, 122, 104};

    /**
     * Matches only an array of exactly MAGIC's length whose bytes all equal MAGIC's in order.
     */
    public static boolean hasMagic(byte[] data) {
        if (data.length != MAGIC.length) {
            return false;
        }
        for (int i = 0; i < MAGIC.length; i++) {
            if (data[i] != MAGIC[i]) {
                return false;
            }
        }
        return true;
    }

    public static String readTrailer(File file) {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            long fileLength = randomAccessFile.length();
            byte[] magicBytes = new byte[MAGIC.length];
            randomAccessFile.seek(fileLength - MAGIC.length);
            randomAccessFile.readFully(magicBytes);
            if (hasMagic(magicBytes)) {
                randomAccessFile.seek(fileLength - MAGIC.length - 2);
                // 读取到尾部长度
                short length = readShortLE(randomAccessFile);
                // The length is a signed short, so stored values above 32767 read as negative and
                // return an empty string, just like a zero length.
                if (length > 0) {
                    // For a 100-byte file with length 20, MAGIC spans bytes 92 to 99, the length
                    // 90 to 91, and the content 70 to 89.
                    long contentOffset = fileLength - MAGIC.length - 2 - length;
                    randomAccessFile.seek(contentOffset);
                    byte[] buff = new byte[length];
                    randomAccessFile.readFully(buff);
                    return new String(buff, "UTF-8");
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an exception, such as the negative seek on a file shorter than MAGIC,
        // so null means a read failure while an empty string means no trailer.
        return null;
    }

    public static short readShortLE(DataInput dataInput)
            throws IOException {
        byte[] buffer = new byte[2];
        // 读取2个字节
        dataInput.readFully(buffer);
        // Bytes 0x14, 0x00 decode to 20 because the first byte read is the low byte.
        return ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

}
