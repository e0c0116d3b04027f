/*
 * Appends a webp-format imageView2 query to URLs on one CDN host when they carry no imageView2 and
 * no .gif. All other URLs come back unchanged.
 */
package unnamed;

public class ImageUrlUtils {


    /**
     * 把url转换成webp url
     */
    public static String toWebpUrl(String url) {
        if (url.contains("static.cdnhost.example")
                && !url.contains("imageView2") && !url.contains(".gif")) {
            StringBuilder temp = new StringBuilder(url);
            temp.append("?imageView2/0/format/webp");
            return temp.toString();
        }
        return url;
    }
}
