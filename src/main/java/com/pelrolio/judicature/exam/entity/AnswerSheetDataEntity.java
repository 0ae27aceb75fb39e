/*
 * Bundles three pieces of answer-sheet state, a list of ReviewItem objects, a
 * SerializableMapEntity and a second list, so they can be handed around as one object. It only
 * stores the references it is given.
 */
package com.pelrolio.judicature.exam.entity;

import com.pelrolio.judicature.exam.page.ReviewItem;

import java.util.ArrayList;

public class AnswerSheetDataEntity {

    private ArrayList<ReviewItem> mCurrentReviewItems;
    private SerializableMapEntity serializableMapEntity;
    /**
     * Declared as a raw ArrayList, so element types are not checked at compile time and readers
     * must cast what they take out.
     */
    private ArrayList pageSolutionEntities;


    public ArrayList getPageSolutionEntities() {
        return pageSolutionEntities;
    }

    public SerializableMapEntity getSerializableMapEntity() {
        return serializableMapEntity;
    }

    public ArrayList<ReviewItem> getmCurrentReviewItems() {
        return mCurrentReviewItems;
    }

    public void setPageSolutionEntities(ArrayList pageSolutionEntities) {
        this.pageSolutionEntities = pageSolutionEntities;
    }

    public void setSerializableMapEntity(SerializableMapEntity serializableMapEntity) {
        this.serializableMapEntity = serializableMapEntity;
    }

    public void setmCurrentReviewItems(ArrayList<ReviewItem> mCurrentReviewItems) {
        this.mCurrentReviewItems = mCurrentReviewItems;
    }
}
