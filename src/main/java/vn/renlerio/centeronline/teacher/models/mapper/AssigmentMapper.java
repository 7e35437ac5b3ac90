/*
 * Declares copy operations for grading objects, overloaded by parameter type; the mapper constant
 * gives shared access to one implementation of them.
 */
package vn.renlerio.centeronline.teacher.models.mapper;

import java.util.List;

import org.mapstruct.factory.Mappers;

import vn.renlerio.centeronline.teacher.models.assignment.GradeFinal;
import vn.renlerio.centeronline.teacher.models.assignment.StudentGrade;
import vn.renlerio.centeronline.teacher.models.assignment.StudentGradeDetail;

public interface AssigmentMapper {
    /**
     * MapStruct's getMapper loads and instantiates the class named after this interface plus Impl,
     * here AssigmentMapperImpl.
     */
    AssigmentMapper mapper = Mappers.getMapper(AssigmentMapper.class);
    StudentGrade clone(StudentGrade studentGrade);
    List<StudentGradeDetail> clone(List<StudentGradeDetail> studentGradeDetails);
    StudentGradeDetail clone(StudentGradeDetail studentGradeDetail);
    GradeFinal clone(GradeFinal gf);
}
