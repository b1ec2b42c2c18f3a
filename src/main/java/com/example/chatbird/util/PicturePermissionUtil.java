/*
 * Filters a person's picture list down to permission codes 0, 1 and 6 and above, marks which of
 * them the viewer may open, and counts records whose status is not 1. permissionPicture copies the
 * kept pictures into a new list. It opens code 0 outright, opens code 1 when the model says the
 * viewer is a friend, and opens codes 6 to 10 through intimacyThreshold using the model's intimacy
 * value. It then sorts the list by permission. Open flags are only ever set to true here, so a
 * picture that arrives already open stays open.
 */
package com.example.chatbird.util;

import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.http.api.PictureRecordListApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * @description: 权限过滤，亲密度过滤
 * */
public class PicturePermissionUtil {
    /**
     * 获取未解锁图片数量
     * */
    public static int getUnlockPictureNumber(PictureRecordListApi.Bean pictureRecordBean){
        // When ListHelper.isNotNull rejects the list, the count stays 0. Null entries are skipped,
        // and every status other than 1 adds one, e.g. statuses [1, 0, 2] give 2.
        List<PictureRecordListApi.Bean.Pic> data = pictureRecordBean.data;
        int unlockPictureNumber = 0;
        if (ListHelper.isNotNull(data)) {

            for (PictureRecordListApi.Bean.Pic pic : data) {
                if (pic !=null){
                    if (pic.status != 1) {
                        unlockPictureNumber = unlockPictureNumber + 1;
                    }
                }
            }

        }

        return unlockPictureNumber;
    }

    /**
     * Opens every picture in the list whose permission falls within the tier that intimacy
     * reaches. 1 to below 10 opens 6, 10 to below 40 opens 6–7, 40 to below 70 opens 6–8, 70 to
     * below 100 opens 6–9, and 100 to 120 opens 6–10. Intimacy below 1 or above 120 opens nothing,
     * and codes above 10 are never opened. Fractional values stay in the lower tier, e.g. 9.5 is
     * still the first tier.
     */
    private static void intimacyThreshold(List<GetPersionDetailApi.Bean.DataDTO.PictureList> tempPictureList, double intimacy) {
        for (GetPersionDetailApi.Bean.DataDTO.PictureList pictureList : tempPictureList
        ) {
            int permission = pictureList.permission;//图片权限
            // 亲密度分层逻辑
            if (intimacy >= 1 && intimacy < 10) {// 亲密度分层逻辑,1~9 //你的图片权限最低是6+
                if (permission == 6){ pictureList.setOpen(true);}
            } else if (intimacy >= 10 && intimacy < 40) {// 亲密度分层逻辑,10~39
                if (permission == 6 || permission == 7){ pictureList.setOpen(true);}//你的图片权限最低是6+
            } else if (intimacy >= 40 && intimacy < 70) {// 亲密度分层逻辑,40~69
                if (permission == 6 || permission == 7 || permission == 8){pictureList.setOpen(true);}//你的图片权限最低是6+
            } else if (intimacy >= 70 && intimacy <= 120) {// 亲密度分层逻辑,70~120,100满级
                if (intimacy >=100 ){// 100满级
                    if (permission == 10 || permission == 6 || permission == 7 || permission == 8 || permission == 9) {
                        pictureList.setOpen(true); //你的图片权限最低是6+
                        LogUtils.d("满级",pictureList.url + "----->" + pictureList.permission  + "---->" + intimacy);
                    }

                }else{// 70~99
                    if (permission == 6 || permission == 7 || permission == 8 || permission == 9){pictureList.setOpen(true);}
                }
            }


        }
    }

    public static List<GetPersionDetailApi.Bean.DataDTO.PictureList> permissionPicture(List<GetPersionDetailApi.Bean.DataDTO.PictureList> pictureList, GetPersionDetailApi.Bean model) {

        List<GetPersionDetailApi.Bean.DataDTO.PictureList> tempPictureList = new ArrayList<>();

        if (pictureList != null) {
            for (GetPersionDetailApi.Bean.DataDTO.PictureList picture : pictureList
            ) {
                // model.getData() is dereferenced for each picture, so a non-empty list needs
                // non-null model data. The name is set before the check, so pictures dropped by it
                // are renamed too.
                picture.name = model.getData().getName();
                // Codes 2 to 5 and negatives are dropped. Anything 6 or above is kept, including
                // values past 10 that intimacyThreshold never opens.
                if (picture.permission == 0
                        || picture.permission == 1
                        || picture.permission >= 6) {
                    /*
                     * 0: Public (visible to all)
                     * 1: Friends only
                     * 6-10: Intimacy level-based access
                     *   - 6: 1-9 level
                     *   - 7: 10-39 level
                     *   - 8: 40-69 level
                     *   - 9: 70-99 level
                     *   - 10: 100 level
                     * */
                    tempPictureList.add(picture);
                }
            }

        }

        // A null input list leaves this loop with nothing to visit, and an empty list is returned.
        for (GetPersionDetailApi.Bean.DataDTO.PictureList picture : tempPictureList
        ) {
            if (picture.permission == 0){
                picture.setOpen(true);
            }

            if (picture.permission == 1 && model.getData().getIsFriend()) picture.setOpen(true);//关注的好友

            // Each picture with code 6 or above re-runs the tier check over the whole list. Since
            // the check only sets open to true, repeated runs give the same outcome as one.
            if (picture.permission >= 6) intimacyThreshold(tempPictureList,model.getData().getFriendIntimacy());

        }

        // Sorted ascending by code. With intimacy 45 and codes [9, 0, 7, 1], the result is [0, 1,
        // 7, 9]: 0 and 7 are open, 1 is open only for a friend, and 9 stays closed.
        Collections.sort(tempPictureList, (p1, p2) -> Integer.compare(p1.permission, p2.permission));

        return tempPictureList;
    }
}
