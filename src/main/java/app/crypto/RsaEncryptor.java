/*
 * Encrypts a string with an RSA public key supplied as Base64 text. createPublicKey decodes the
 * text with Base64Codec and parses the bytes as an X.509 encoded key; encrypt then runs the UTF-8
 * bytes through PKCS#1 padded RSA one chunk at a time and concatenates the ciphertext blocks.
 * Failures that are Exceptions are logged and turn into a null result.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import com.pelrolio.library.utils.LogUtils;

public class RsaEncryptor {
    public static final String ALGORITHM_RSA = "RSA";

    /**
     * Encrypts the UTF-8 bytes of the data with the given Base64 public key; returns null on failure.
     */
    public static byte[] encrypt(String data, String publicKeyBase64) {
        byte[] result = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            PublicKey publicKey = createPublicKey(ALGORITHM_RSA, publicKeyBase64);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Null data throws here and, like any other Exception, ends in a null result; empty
            // data skips the loop and returns an empty array.
            byte[] sourceBytes = data.getBytes("UTF-8");
            // The chunk size is whatever the cipher reports as its block size.
            int maxBlockSize = cipher.getBlockSize();
            byteArrayOutputStream = new ByteArrayOutputStream();
            int offSet = 0;
            // encrypt the input in chunks of at most one cipher block
            while (true) {
                if (offSet >= sourceBytes.length) {
                    break;
                }
                // Each doFinal encrypts at most maxBlockSize bytes, the last call the remainder;
                // with a block size of 100, 250 bytes go out as 100, 100 and 50.
                byteArrayOutputStream.write(cipher.doFinal(sourceBytes, offSet, sourceBytes.length - offSet < maxBlockSize ? sourceBytes.length - offSet : maxBlockSize));
                offSet += maxBlockSize;
            }
            result = byteArrayOutputStream.toByteArray();
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                LogUtils.log(e);
            }
        } catch (Exception e2) {
            LogUtils.log(e2);
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e3) {
                    LogUtils.log(e3);
                }
            }
        } catch (Throwable th) {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e4) {
                    LogUtils.log(e4);
                }
            }
            throw th;
        }
        return result;
    }

    public static PublicKey createPublicKey(String keyAlgorithm, String publicKeyBase64) throws NoSuchAlgorithmException, Exception {
        // An invalid Base64 key makes decode return null, which the key spec constructor rejects,
        // so encrypt logs the failure and returns null.
        byte[] keyBytes = Base64Codec.decode(publicKeyBase64);
        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
        return keyFactory.generatePublic(publicKeySpec);
    }
}
