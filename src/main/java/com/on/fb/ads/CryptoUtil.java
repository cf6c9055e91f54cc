/*
 * Derives values from the app's signing certificate: an int hash that is sent as a request header
 * and that also serves as AES key material. decryptString turns the decimal text of that hash into
 * a 16-character key with padKey, then decodes Base64 input and decrypts it with
 * AES/ECB/PKCS7Padding through the "BC" provider. On any caught failure it returns its input
 * string unchanged. Failures are only printed, never thrown, so callers cannot tell a decrypted
 * value from an unchanged one.
 */
package com.on.fb.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {

    // Returns the hash code of the last signing signature of the app, or 0
    public static int signatureHash(Context context) {
        int hash = 0;
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // If there are several signatures, the loop keeps only the hash of the last one.
            for (Signature signature : signatures) {
                hash = signature.hashCode();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hash;
    }

    // Decrypts a Base64 AES string with a key derived from the app signature; returns the input on failure
    public static String decryptString(String message, Context context) {
        try {
            if (!message.equals("") || !message.equals("0")) {
                byte[] messageBytes = Base64.decode(message,Base64.DEFAULT);
                String encryptionKey = padKey("" + signatureHash(context));
                byte[] encryptionKeyBytes = encryptionKey.getBytes();

                SecretKeySpec key = new SecretKeySpec(encryptionKeyBytes,"AES");

                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding","BC");
                try {
                    cipher.init(Cipher.DECRYPT_MODE, key);

                    // getOutputSize gives an upper bound; ctLen adds up the bytes that update and
                    // doFinal actually produce, so only those become the string.
                    byte[] recoveredBytes = new byte[cipher.getOutputSize(messageBytes.length)];

                    int ctLen = cipher.update(messageBytes,0,messageBytes.length,recoveredBytes,0);
                    ctLen += cipher.doFinal(recoveredBytes,ctLen);

                    message = new String(recoveredBytes,0,ctLen,"UTF-8");
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (ShortBufferException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
        return message;
    }

    // Pads the key with characters from a fixed string until it is 16 characters long
    private static String padKey(String k) {
        final String padWith = "efGeMUvRQOYMCR1y3byC+6Qtf9FopLQGsq70FzH6cUP+Lsmj2xeZlXzk0RoftKHiAQxX5Q1QpHJg\n" +
                "FV2bBZ2IoIfPb1dck6qfcimp/gEEYPbsNvA5vSwWSWqwtGegsKoE\n";

        char ch;
        int i = 0;
        while (k.length()<16){
            ch = padWith.charAt(i++);
            k +=ch;
        }
        return k;
    }
}
