/*
 * Builds a printable, quoted-literal style string from a j3_2 byte sequence. Double quote, single
 * quote and backslash get a backslash prefix, and bytes 7 to 13 use their letter escapes. Other
 * bytes from 32 to 126 pass through unchanged, and every remaining byte becomes a backslash and
 * three octal digits. The output is never shorter than the input.
 */
package com.google.android.gms.internal.auth;

final class c6_2 {
    static String a(j3_2 byteString) {
        // The capacity covers the one-char-per-byte case; escapes make the builder grow past it.
        StringBuilder sb = new StringBuilder(byteString.g());
        for (int i = 0; i < byteString.g(); i++) {
            byte byteAt = byteString.d(i);
            // 34, 39 and 92 are the ASCII codes of double quote, single quote and backslash.
            if (byteAt != 34) {
                if (byteAt != 39) {
                    if (byteAt != 92) {
                        switch (byteAt) {
                            // Bytes 7 to 13 map in order to a, b, t, n, v, f, r after the
                            // backslash.
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // non-printable bytes become a three-digit octal escape
                                if (byteAt < 32 || byteAt > 126) {
                                    sb.append('\\');
                                    // Bytes are signed, so 128 to 255 arrive negative and are
                                    // caught by the < 32 test. The masks keep only the low 8 bits
                                    // of the widened int: 0xC8 (-56) gives 3, 1, 0, i.e. "\310",
                                    // and 3*64 + 1*8 + 0 = 200. The > 126 test also catches 127.
                                    sb.append((char) (((byteAt >>> 6) & 3) + 48));
                                    sb.append((char) (((byteAt >>> 3) & 7) + 48));
                                    sb.append((char) ((byteAt & 7) + 48));
                                    break;
                                } else {
                                    // Bytes 32 to 126 inclusive are copied as their own character.
                                    sb.append((char) byteAt);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}
