/*
 * Picks one AdEntity at random, with each entity's chance proportional to its adProb. It builds
 * cumulative adProb shares, drops a random number into that sorted list, and takes the entity at
 * the number's position. It returns null for a null or empty list, or when the weights sum to zero
 * or less. The caller's list is sorted in place.
 */
package com.solribex.life.ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 按概率权重随机抽取一个广告
 */
public class ADDrawUtil {

    public static AdEntity draw(List<AdEntity> source) {
        if (source == null || source.size() == 0) {
            return null;
        }

        //按照概率升序排序
        source.sort((first, second) -> first.getAdProb() - second.getAdProb() > 0.0 ? 1 : -1);
        List<Double> rates = new ArrayList<>(source.size());
        Double zongji = 0.0;
        for (AdEntity temp : source) {
            zongji += temp.getAdProb();
        }
        if (zongji <= 0.0) {
            return null;
        }
        Double tempRate = 0.0;
        for (AdEntity po : source) {
            tempRate += po.getAdProb();
            rates.add(tempRate / zongji);
        }
        // For example, weights 1 and 3 give rates [0.25, 1.0]. An aim of 0.6 sorts to index 1 and
        // selects the second entity, while an aim below 0.25 selects the first.
        double aim = Math.random();
        rates.add(aim);
        Collections.sort(rates);
        int index = rates.indexOf(aim);
        if (index >= 0) {
            return source.get(index);
        }
        return null;
    }
}
