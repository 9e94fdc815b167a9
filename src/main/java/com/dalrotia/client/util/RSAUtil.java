/*
 * RSA helper that generates 2048-bit key pairs and converts keys to and from Base64 text, using
 * X.509 for public keys and PKCS#8 for private keys. It also encrypts and decrypts with PKCS#1
 * v1.5 padding. encrypt parses publicKeyStr, encrypts the message bytes, and returns Base64.
 * decrypt parses privateKeyStr, Base64-decodes its input, decrypts, and rebuilds a String. Both
 * print the stack trace and return null on any exception.
 */
package com.dalrotia.client.util;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import android.os.Build;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {

    /**
     * RSA转换类型
     */
    public static final String TRANSFORMATION = "RSA/None/PKCS1Padding";

    /**
     * These public static fields are parsed again on every encrypt or decrypt call, so reassigning
     * them changes the keys used from then on.
     */
    public static String privateKeyStr="YOUR_RSA_PRIVATE_KEY";
    public static String publicKeyStr="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzzhgLSUH3jX+hrj6+kreJgPPWxdA84U2lIYVnq0/TUe6JuKvkLPVe8YcVMWfEJK7EuTG55avhZhIyIzw28chIxqzaC/nm0X04exvt84G8ssiso6pJMo+t28xs1IsEenVmvlD7Zq6TfliIS8BLVr84lpyZkD7n+qZ3gH45vDShhxhOJjr7kFmpXkCU1d3wXe4iu8JybmZRQFPqBVMaAanW8hTUMrK4JYecuGp7G9enjyX6myFwYwoqBflHy2eSLGfPFPaS/a2OsUTcDoaQ+VTXRM81UqjbyQd2L9UCOSj8jNwT2GuNI9fmVg8EhJ3IR7LU2xP6rmqJD7ldDjAm2IVowIDAQAB";

    /**
     * 生成公钥和私钥
     */
    public static KeyPair getKeyPair() throws Exception
    {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");;
        keyPairGenerator.initialize(2048);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        return keyPair;
    }

    /**
     * 获取公钥(Base64编码)
     */
    public static String getPublicKey(KeyPair keyPair){
        PublicKey publicKey = keyPair.getPublic();
        // For RSA public keys getEncoded returns the X.509 encoding that string2PublicKey parses
        // back.
        byte[] bytes = publicKey.getEncoded();
        return byte2Base64(bytes);
    }

    /**
     * 获取私钥(Base64编码)
     */
    public static String getPrivateKey(KeyPair keyPair){
        PrivateKey privateKey = keyPair.getPrivate();
        // For RSA private keys getEncoded returns the PKCS#8 encoding that string2PrivateKey
        // expects.
        byte[] bytes = privateKey.getEncoded();
        return byte2Base64(bytes);
    }


    /**
     * 将Base64编码后的公钥转换成PublicKey对象
     */
    public static PublicKey string2PublicKey(String pubStr) throws Exception{
        byte[] keyBytes = base642Byte(pubStr);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory;
        // Below API 28 the "BC" provider is requested explicitly, while newer devices use the
        // default provider. string2PrivateKey always uses the default provider.
        if (Build.VERSION.SDK_INT >= 28) {
            keyFactory = KeyFactory.getInstance("RSA");
        }else{
            keyFactory = KeyFactory.getInstance("RSA", "BC");
        }

        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        return publicKey;
    }

    /**
     * 将Base64编码后的私钥转换成PrivateKey对象
     */
    public static PrivateKey string2PrivateKey(String priStr) throws Exception{
        byte[] keyBytes = base642Byte(priStr);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        return privateKey;
    }

    /**
     * 公钥加密
     */
    public static byte[] publicEncrypt(byte[] content, PublicKey publicKey) throws  Exception{
        // A new Cipher is created for each call, so these methods keep no cipher state between
        // calls.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] bytes = cipher.doFinal(content);
        return bytes;
    }

    /**
     * 私钥解密
     */
    public static byte[] privateDecrypt(byte[] content, PrivateKey privateKey) throws Exception{
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] bytes = cipher.doFinal(content);
        return bytes;
    }

    /**
     * 字节数组转Base64编码
     */
    public static String byte2Base64(byte[] bytes){
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(bytes);
    }

    /**
     * Base64编码转字节数组
     */
    public static byte[] base642Byte(String base64Key) throws IOException{
        BASE64Decoder decoder = new BASE64Decoder();
        return decoder.decodeBuffer(base64Key);
    }
    public static String encrypt(String strmsg){
        try {
            PublicKey key = string2PublicKey(publicKeyStr);
            // getBytes() and the new String in decrypt both use the platform default charset, so
            // both sides must share it for text to round-trip.
            byte[] encryptByte = publicEncrypt(strmsg.getBytes(), key);
            String afterencrypt = new String(encryptByte);

            return byte2Base64(encryptByte);

        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String decrypt(String strmsg){
        try {
            PrivateKey privateKey = string2PrivateKey(privateKeyStr);

            // The input must be the Base64 text produced by encrypt; invalid Base64 or a wrong key
            // makes decrypt return null.
            byte[] decryptByte = privateDecrypt(base642Byte(strmsg), privateKey);
            String decryptStr = new String(decryptByte);
            return decryptStr;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
