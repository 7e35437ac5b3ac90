/*
 * Builds new grading objects by copying values field by field from a source object.
 * clone(StudentGrade) passes its nested grade and final grade values to the other overloads, and
 * the list overload clones each detail in turn through the single-detail overload. Every overload
 * returns null for null input. Only the objects built by these methods are new; plain values are
 * passed along as the getters return them.
 */
package vn.renlerio.centeronline.teacher.models.mapper;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.centeronline.teacher.models.assignment.GradeFinal;
import vn.renlerio.centeronline.teacher.models.assignment.StudentGrade;
import vn.renlerio.centeronline.teacher.models.assignment.StudentGradeDetail;

public class AssigmentMapperImpl implements AssigmentMapper {

    @Override
    public StudentGrade clone(StudentGrade studentGrade) {
        if (studentGrade == null) {
            return null;
        }

        StudentGrade studentGrade1 = new StudentGrade();

        studentGrade1.setCountComment(studentGrade.getCountComment());
        studentGrade1.setPublished(studentGrade.isPublished());
        studentGrade1.setStudentId(studentGrade.getStudentId());
        studentGrade1.setFullname(studentGrade.getFullname());
        studentGrade1.setAvatar(studentGrade.getAvatar());
        studentGrade1.setDob(studentGrade.getDob());
        studentGrade1.setNickname(studentGrade.getNickname());
        // Which overload runs depends on the static type getGrade returns; a null grade stays
        // null.
        studentGrade1.setGrade(clone(studentGrade.getGrade()));
        studentGrade1.setApporvedTime(studentGrade.getApporvedTime());
        studentGrade1.setStudentTestId(studentGrade.getStudentTestId());
        studentGrade1.setGradeFinal(clone(studentGrade.getGradeFinal()));
        studentGrade1.setIsPublished(studentGrade.getIsPublished());
        studentGrade1.setIsGraded(studentGrade.getIsGraded());
        studentGrade1.setCanEdit(studentGrade.getCanEdit());
        studentGrade1.setCanPublic(studentGrade.getCanPublic());

        return studentGrade1;
    }

    @Override
    public List<StudentGradeDetail> clone(List<StudentGradeDetail> studentGradeDetails) {
        if (studentGradeDetails == null) {
            return null;
        }

        // The list is sized to the source list and keeps its element order. A null element is
        // added as null, since the single-detail overload returns null for it.
        List<StudentGradeDetail> list = new ArrayList<StudentGradeDetail>(studentGradeDetails.size());
        for (StudentGradeDetail studentGradeDetail : studentGradeDetails) {
            list.add(clone(studentGradeDetail));
        }

        return list;
    }

    @Override
    public StudentGradeDetail clone(StudentGradeDetail studentGradeDetail) {
        if (studentGradeDetail == null) {
            return null;
        }

        // All six detail values are copied as returned, with no nested cloning.
        StudentGradeDetail studentGradeDetail1 = new StudentGradeDetail();

        studentGradeDetail1.setGradItemId(studentGradeDetail.getGradItemId());
        studentGradeDetail1.setSkillId(studentGradeDetail.getSkillId());
        studentGradeDetail1.setGrade(studentGradeDetail.getGrade());
        studentGradeDetail1.setCharacterId(studentGradeDetail.getCharacterId());
        studentGradeDetail1.setCharacterValue(studentGradeDetail.getCharacterValue());
        studentGradeDetail1.setComment(studentGradeDetail.getComment());

        return studentGradeDetail1;
    }

    @Override
    public GradeFinal clone(GradeFinal gf) {
        if (gf == null) {
            return null;
        }

        GradeFinal gradeFinal = new GradeFinal();

        // Only result and comment are copied.
        gradeFinal.setResult(gf.getResult());
        gradeFinal.setComment(gf.getComment());

        return gradeFinal;
    }
}
