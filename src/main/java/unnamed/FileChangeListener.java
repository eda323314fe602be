package unnamed;

import java.io.File;

/**
 * Interface kiểm tra sự thay đổi của file hoặc folder
 */
public interface FileChangeListener {

    /**
     * Khi một file được tạo
     *
     * @param file file
     */
    void onFileCreated(File file);

    /**
     * Khi một file bị cập nhật
     *
     * @param file file
     */
    void onFileUpdated(File file);

    /**
     * Khi một file bị xóa
     *
     * @param file file
     */
    void onFileDeleted(File file);

}
