/*
 * Encrypts bytes with AES in CBC mode after zero-filling them to whole blocks, using the UTF-8
 * bytes of one string as both key and IV.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptor {
   public static byte[] encrypt( String key, byte[] data )
   {
      try
      {
         Cipher cipher = Cipher.getInstance( "AES/CBC/NoPadding" );
         int blockSize = cipher.getBlockSize();

         byte[] dataBytes = data;
         int plaintextLength = dataBytes.length;
         if ( plaintextLength % blockSize != 0 )
         {
            // Rounds the length up to the next block multiple; with a 16-byte block, 20 bytes
            // become 32, and the new array leaves the extra 12 as zeros.
            plaintextLength += blockSize - ( plaintextLength % blockSize );
         }

         byte[] plaintext = new byte[ plaintextLength ];
         System.arraycopy( dataBytes, 0, plaintext, 0, dataBytes.length );

         SecretKeySpec keyspec = new SecretKeySpec( key.getBytes( "UTF-8" ), "AES" );
         // The key bytes also serve as the IV, so the key must encode to exactly the block size,
         // or init throws and null is returned.
         IvParameterSpec ivspec = new IvParameterSpec( key.getBytes( "UTF-8" ) );

         cipher.init( Cipher.ENCRYPT_MODE, keyspec, ivspec );

         return cipher.doFinal( plaintext );
      }
      catch ( Exception e )
      {
         e.printStackTrace();
         return null;
      }
   }
}
