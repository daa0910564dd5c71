/*
 * Returns uniform random integers, 1 to 3 from rollThreeSided and 1 to 6 from rollDice, using a
 * new Random each call.
 */
package com.zenberex.im.chat.utils;

import java.util.Random;

public class GameEmojiUtil {
    /**
     * 获取1-3的随机数
     */
    public static int rollThreeSided() {
        Random random = new Random();
        int random_num = random.nextInt(3) + 1; //这样生成的是1至3的随机数
        return random_num;
    }

    public static int rollDice() {
        Random rand = new Random();
        int diceValue = rand.nextInt(6) + 1; // The result is from 1 to 6

        return diceValue;
    }
}
